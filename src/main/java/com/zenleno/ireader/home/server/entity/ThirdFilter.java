package com.zenleno.ireader.home.server.entity;

/**
 * A third-level type of the filter.
 */
public class ThirdFilter {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
