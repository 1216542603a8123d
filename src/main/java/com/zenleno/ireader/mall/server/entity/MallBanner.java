/*
 * Describes one promoted entry in the shop home response, held in the home-recommend and slide
 * lists of MallIndex. It holds image, title, URL, info and type fields plus a sort number, with no
 * logic of its own.
 */
package com.zenleno.ireader.mall.server.entity;

public class MallBanner {

    private String ad_img;
    private String ad_title;
    private String ad_url;
    private String ad_info;
    private String ad_type_name;
    /**
     * ad_type and ad_type_id are stored as given, and nothing in this class interprets them.
     */
    private int ad_type;
    /**
     * Nothing in this class reorders entries by sort; the value is only stored and returned.
     */
    private int sort;
    private int ad_type_id;


    public String getAd_img() {
        return ad_img;
    }

    public String getAd_info() {
        return ad_info;
    }

    public String getAd_title() {
        return ad_title;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getAd_type_id() {
        return ad_type_id;
    }

    public String getAd_type_name() {
        return ad_type_name;
    }

    public String getAd_url() {
        return ad_url;
    }

    public int getSort() {
        return sort;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_info(String ad_info) {
        this.ad_info = ad_info;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAd_type_id(int ad_type_id) {
        this.ad_type_id = ad_type_id;
    }

    public void setAd_type_name(String ad_type_name) {
        this.ad_type_name = ad_type_name;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
