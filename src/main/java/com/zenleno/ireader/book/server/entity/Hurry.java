package com.zenleno.ireader.book.server.entity;

/**
 * A reader who urged the book this month: who, and how many urge tickets.
 */
public class Hurry {
    private int user_id;
    private String user_nickname;
    private String user_head;
    private String number;
    private int month_urge_number;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getNumber() {
        return number;
    }

    public int getMonth_urge_number() {
        return month_urge_number;
    }
}
