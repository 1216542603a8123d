package com.zenleno.ireader.home.server.entity;

/**
 * A type in a channel's type row.
 */
public class TypeList {
    private int id;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
