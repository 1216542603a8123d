/*
 * Keeps a user's profile in fields that are read-only from outside, except the follow flag and the
 * fan count, which have setters.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

/**
 * A user's homepage (forum/userinfo): who the user is, the follow counts and whether the signed-in
 * user follows them.
 */
public class ForumUserInfo implements Serializable {
    private int user_id;
    private String user_nickname;
    private String user_head;
    private String user_sign;
    private int follow_count;
    private int fans_count;
    private boolean is_follow;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    /**
     * is_follow and fans_count are the only fields with setters, and nothing links them. A caller
     * reflecting a follow change must update both, for example setIs_follow(true) together with
     * setFans_count(11) when the count was 10.
     */
    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }
}
