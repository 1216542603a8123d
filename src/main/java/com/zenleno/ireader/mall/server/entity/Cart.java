/*
 * Holds one cart line as returned by getCarts: product text, image, prices kept as Strings, gold,
 * quantity, stock and SKU. It is Serializable, and its total is computed from price and quantity
 * when asked for.
 */
package com.zenleno.ireader.mall.server.entity;

import java.io.Serializable;

public class Cart implements Serializable {

    private int id;
    private int sku_id;
    private int gold;
    private int num;
    private int stock;
    private String title;
    private String subtitle;
    /**
     * Prices stay Strings in this class, and only getSum parses price.
     */
    private String price;
    private String market_price;
    private String image;
    private String sku_spec;

    private Double sum;

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public int getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Computes price times num on each call instead of returning the stored sum field; for
     * example, price "12.50" with num 3 gives 37.5. A null price throws NullPointerException and a
     * non-numeric one throws NumberFormatException.
     */
    public Double getSum() {
        return Double.parseDouble(price)*this.num;
    }

    public String getTitle() {
        return title;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
