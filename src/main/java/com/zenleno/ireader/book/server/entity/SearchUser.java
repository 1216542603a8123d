package com.zenleno.ireader.book.server.entity;

/**
 * A user the search found: nickname, avatar, fans, and whether the user follows them.
 */
public class SearchUser {
    private int user_id;
    private String user_nickname;
    private String user_head;
    private int fans_number;
    private int is_follow;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getFans_number() {
        return fans_number;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
