package com.zenleno.ireader.user.server.entity;

/**
 * A fan title of the user (myFansTitle).
 */
public class FansTitle {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
