/*
 * Carries the mallHome payload as five separate lists, three of Product and two of MallBanner.
 * Getters return the stored list itself rather than a copy, so a caller that changes the list
 * changes this object.
 */
package com.zenleno.ireader.mall.server.entity;

import java.util.List;

public class MallIndex {

    private List<Product> shop_editor_recommend;
    private List<MallBanner> shop_home_recommend;
    /**
     * The slide list is stored in shop_app_home_slide but read and written through
     * getShop_home_slide and setShop_home_slide, so the field name and the accessor names differ.
     * Code that maps by field name sees the longer key.
     */
    private List<MallBanner> shop_app_home_slide;
    private List<Product> shop_hotsale_recommend;
    private List<Product> shop_new_recommend;

    public List<Product> getShop_editor_recommend() {
        return shop_editor_recommend;
    }

    public List<MallBanner> getShop_home_recommend() {
        return shop_home_recommend;
    }

    public List<MallBanner> getShop_home_slide() {
        return shop_app_home_slide;
    }

    public List<Product> getShop_hotsale_recommend() {
        return shop_hotsale_recommend;
    }

    public List<Product> getShop_new_recommend() {
        return shop_new_recommend;
    }

    public void setShop_editor_recommend(List<Product> shop_editor_recommend) {
        this.shop_editor_recommend = shop_editor_recommend;
    }

    public void setShop_home_recommend(List<MallBanner> shop_home_recommend) {
        this.shop_home_recommend = shop_home_recommend;
    }

    public void setShop_home_slide(List<MallBanner> shop_home_slide) {
        this.shop_app_home_slide = shop_home_slide;
    }

    public void setShop_hotsale_recommend(List<Product> shop_hotsale_recommend) {
        this.shop_hotsale_recommend = shop_hotsale_recommend;
    }

    public void setShop_new_recommend(List<Product> shop_new_recommend) {
        this.shop_new_recommend = shop_new_recommend;
    }
}
