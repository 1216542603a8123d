/*
 * Holds the fields of one banner ad as plain mutable state, named to match its source keys.
 * Getters return each stored value and setters overwrite it, with no checks and no derived values.
 * Fields left unset keep Java defaults, zero for ints and null for references, so a zero cannot be
 * told apart from an absent value.
 */
package com.zenleno.ireader.community.server.entity;

public class ForumBanner {

    /**
     * The three time fields are 32-bit ints, so their values are limited to the int range.
     */
    private int ad_end_time;
    private int ad_id;
    /**
     * ad_img is a String with no format check, and callers get it back exactly as stored.
     */
    private String ad_img;
    /**
     * Height and width default to zero, so code computing an aspect ratio (for example 750 by 300
     * giving 2.5) must guard against a zero height.
     */
    private int ad_img_height;
    private int ad_img_width;
    /**
     * ad_js, ad_name and ad_time_type are typed Object, so their runtime class depends on whatever
     * assigned them and callers must check before casting.
     */
    private Object ad_js;
    private Object ad_name;
    /**
     * ad_price is kept as text, not a number, so any arithmetic needs an explicit parse.
     */
    private String ad_price;
    private int ad_pt;
    private int ad_start_time;
    private int ad_status;
    private int ad_time;
    private Object ad_time_type;
    private String ad_title;
    /**
     * ad_type, ad_type_id and ad_type_name are independent fields, and nothing here keeps them
     * consistent.
     */
    private int ad_type;
    private int ad_type_id;
    private String ad_type_name;
    /**
     * ad_url is stored as given, without validation.
     */
    private String ad_url;

    /**
     * 获取 ad_end_time
     *
     * @return ad_end_time
     */
    public int getAd_end_time() {
        return ad_end_time;
    }

    /**
     * 获取 ad_id
     *
     * @return ad_id
     */
    public int getAd_id() {
        return ad_id;
    }

    /**
     * 获取 ad_img
     *
     * @return ad_img
     */
    public String getAd_img() {
        return ad_img;
    }

    /**
     * 获取 ad_img_height
     *
     * @return ad_img_height
     */
    public int getAd_img_height() {
        return ad_img_height;
    }

    /**
     * 获取 ad_img_width
     *
     * @return ad_img_width
     */
    public int getAd_img_width() {
        return ad_img_width;
    }

    /**
     * 获取 ad_js
     *
     * @return ad_js
     */
    public Object getAd_js() {
        // Returns the Object exactly as stored, or null if it was never set.
        return ad_js;
    }

    /**
     * 获取 ad_name
     *
     * @return ad_name
     */
    public Object getAd_name() {
        return ad_name;
    }

    /**
     * 获取 ad_price
     *
     * @return ad_price
     */
    public String getAd_price() {
        return ad_price;
    }

    /**
     * 获取 ad_pt
     *
     * @return ad_pt
     */
    public int getAd_pt() {
        return ad_pt;
    }

    /**
     * 获取 ad_start_time
     *
     * @return ad_start_time
     */
    public int getAd_start_time() {
        return ad_start_time;
    }

    /**
     * 获取 ad_status
     *
     * @return ad_status
     */
    public int getAd_status() {
        return ad_status;
    }

    /**
     * 获取 ad_time
     *
     * @return ad_time
     */
    public int getAd_time() {
        return ad_time;
    }

    /**
     * 获取 ad_time_type
     *
     * @return ad_time_type
     */
    public Object getAd_time_type() {
        return ad_time_type;
    }

    /**
     * 获取 ad_title
     *
     * @return ad_title
     */
    public String getAd_title() {
        return ad_title;
    }

    /**
     * 获取 ad_type
     *
     * @return ad_type
     */
    public int getAd_type() {
        return ad_type;
    }

    /**
     * 获取 ad_type_id
     *
     * @return ad_type_id
     */
    public int getAd_type_id() {
        return ad_type_id;
    }

    /**
     * 获取 ad_type_name
     *
     * @return ad_type_name
     */
    public String getAd_type_name() {
        return ad_type_name;
    }

    /**
     * 获取 ad_url
     *
     * @return ad_url
     */
    public String getAd_url() {
        return ad_url;
    }


    /**
     * ad_end_time is set independently of ad_start_time, and nothing here keeps the end after the
     * start.
     */
    public void setAd_end_time(int ad_end_time) {
        this.ad_end_time = ad_end_time;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_img_height(int ad_img_height) {
        this.ad_img_height = ad_img_height;
    }

    public void setAd_img_width(int ad_img_width) {
        this.ad_img_width = ad_img_width;
    }

    /**
     * Accepts any object, including null.
     */
    public void setAd_js(Object ad_js) {
        this.ad_js = ad_js;
    }

    public void setAd_name(Object ad_name) {
        this.ad_name = ad_name;
    }

    /**
     * Any string is accepted, including one that does not parse as a price.
     */
    public void setAd_price(String ad_price) {
        this.ad_price = ad_price;
    }

    public void setAd_pt(int ad_pt) {
        this.ad_pt = ad_pt;
    }

    public void setAd_start_time(int ad_start_time) {
        this.ad_start_time = ad_start_time;
    }

    public void setAd_status(int ad_status) {
        this.ad_status = ad_status;
    }

    public void setAd_time(int ad_time) {
        this.ad_time = ad_time;
    }

    public void setAd_time_type(Object ad_time_type) {
        this.ad_time_type = ad_time_type;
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
}
