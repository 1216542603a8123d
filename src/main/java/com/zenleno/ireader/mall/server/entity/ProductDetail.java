package com.zenleno.ireader.mall.server.entity;

/**
 * A product's page (shop/product/detail).
 */
public class ProductDetail {
    private int id;
    private String title;
    private String subtitle;
    private String price;
    private String market_price;
    private String cover;
    private int is_collect;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_collect() {
        return is_collect;
    }

}
