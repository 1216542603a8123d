package com.zenleno.ireader.home.server.entity;

/**
 * A bookshelf group (shelfGroupListNew).
 */
public class Group {
    private int id;
    private String groupName;
    private int number;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getNumber() {
        return number;
    }

}
