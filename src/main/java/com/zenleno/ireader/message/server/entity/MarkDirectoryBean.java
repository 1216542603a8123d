package com.zenleno.ireader.message.server.entity;

/**
 * A book or audiobook the user has marks in (userNovelMarkDirectory / userListenMarkDirectory).
 */
public class MarkDirectoryBean {
    private int id;
    private String name;
    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

}
