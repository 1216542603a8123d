package com.zenleno.ireader.home.server.entity;

/**
 * A type of the store's type page.
 */
public class SortBean {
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
