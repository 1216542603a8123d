package com.zenleno.ireader.home.server.entity;

/**
 * A gift that a reader can give a book.
 */
public class GiftItem {
    private int id;
    private String name;
    private int price;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
