package com.zenleno.ireader.home.server.entity;

/**
 * A day of the sign-in calendar.
 */
public class SignCalendarBean {
    private String date;
    private int is_sign;

    public String getDate() {
        return date;
    }

    public int getIs_sign() {
        return is_sign;
    }
}
