package com.zenleno.ireader.mall.server.entity;

/**
 * A product of the mall lists (shop/home sections, search, tag lists, collections). showType,
 * showString and showId are not sent: the mall home's list sets them on its section title rows
 * (showType 1: showString the title, showId the section's tag).
 */
public class Product {
    private int id;
    private String name;
    private String desc;
    private String price;
    private String marketPrice;
    private String thumbUrl;
    private int showType;
    private String showString;
    private String showId;

    public static Product title(String title, String tag) {
        Product p = new Product();
        p.showType = 1;
        p.showString = title;
        p.showId = tag;
        return p;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getShowType() {
        return showType;
    }

    public String getShowString() {
        return showString;
    }

    public String getShowId() {
        return showId;
    }
}
