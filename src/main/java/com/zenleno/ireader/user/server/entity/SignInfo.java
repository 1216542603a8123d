package com.zenleno.ireader.user.server.entity;

/**
 * The answer to a daily sign-in: the days signed in a row.
 */
public class SignInfo {
    private int sign_con;

    public int getSign_con() {
        return sign_con;
    }
}
