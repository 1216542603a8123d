/*
 * Holds two relationship flags as primitive booleans, so both read false until set and can never
 * be null.
 */
package com.zenleno.ireader.home.server.entity;

public class UserState {

    private boolean is_follow;
    private boolean is_black;

    public boolean isIs_black() {
        return is_black;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
