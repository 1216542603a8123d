package com.zenleno.ireader.home.server.entity;

/**
 * A type of the store's type page (the server names it type_id, type_name).
 */
public class SortBean {
    private int id;
    private String name;
    private String image;
    private int type_id;
    private String type_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
