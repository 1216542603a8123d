package com.zenleno.ireader.home.server.entity;

/**
 * A gift (prop) that a reader can give a book: its id, name, cover and price in coins (props_gold2,
 * a number as text).
 */
public class GiftItem {
    private int props_id;
    private String props_name;
    private String props_cover;
    private String props_gold2;

    public int getProps_id() {
        return props_id;
    }

    public String getProps_name() {
        return props_name;
    }

    public String getProps_cover() {
        return props_cover;
    }

    public String getProps_gold2() {
        return props_gold2;
    }
}
