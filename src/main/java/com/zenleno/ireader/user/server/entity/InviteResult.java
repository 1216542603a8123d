package com.zenleno.ireader.user.server.entity;

/**
 * The user's invitations: the count and the code.
 */
public class InviteResult {
    private int number;
    private String code;

    public int getNumber() {
        return number;
    }

    public String getCode() {
        return code;
    }
}
