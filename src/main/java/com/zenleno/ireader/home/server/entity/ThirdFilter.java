/*
 * Carries one third-level filter entry read from the server: its id and name, plus a type_id and
 * type_name, each returned unchanged by its getter.
 */
package com.zenleno.ireader.home.server.entity;

/**
 * A third-level type of the filter.
 */
public class ThirdFilter {
    private int id;
    private String name;
    private int type_id;
    private String type_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
