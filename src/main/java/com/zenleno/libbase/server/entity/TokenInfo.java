package com.zenleno.libbase.server.entity;

/**
 * What a sign-in returns: the token later requests carry and the user it belongs to.
 */
public class TokenInfo {
    private String token;
    private int user_id;
    private boolean like_set_status;

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Whether the user has chosen reading preferences yet.
     */
    public boolean isLike_set_status() {
        return like_set_status;
    }
}
