/*
 * Holds one ad as returned by ServiceApi.getOpenScreenAd and can be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order, with CREATOR linking the two
 * for the framework. Apart from that, each field has a plain getter and setter with no checks.
 */
package com.zenleno.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开屏广告
 */
public class FloatingAd implements Parcelable {

    private int ad_id;
    private int ad_type_id;
    private int ad_pt;
    private int ad_status;
    private int ad_type;
    private String ad_name;
    private String ad_title;
    private String ad_url;
    private String ad_img;
    private int ad_img_width;
    private int ad_img_height;
    private String ad_price;
    /**
     * ad_time_type is typed Object and is the one field that is neither written to nor read from
     * the parcel, so a copy rebuilt from a parcel has it null whatever the original held.
     */
    private Object ad_time_type;
    private String ad_js;
    private int ad_start_time;
    private int ad_end_time;
    private int ad_time;
    private String ad_type_name;

    /**
     * Reads values in exactly the order writeToParcel writes them: five ints, four strings, two
     * ints, two strings, three ints and a final string. Parcel data carries no field names, so if
     * the two sequences drift, neighbouring values of the same type land in the wrong fields
     * without error. For example, swapping the first two reads puts ad_type_id's value into ad_id.
     * This is the only declared constructor, so the class has no no-argument constructor.
     */
    protected FloatingAd(Parcel in) {
        ad_id = in.readInt();
        ad_type_id = in.readInt();
        ad_pt = in.readInt();
        ad_status = in.readInt();
        ad_type = in.readInt();
        ad_name = in.readString();
        ad_title = in.readString();
        ad_url = in.readString();
        ad_img = in.readString();
        ad_img_width = in.readInt();
        ad_img_height = in.readInt();
        ad_price = in.readString();
        ad_js = in.readString();
        ad_start_time = in.readInt();
        ad_end_time = in.readInt();
        ad_time = in.readInt();
        ad_type_name = in.readString();
    }

    /**
     * Framework hook that rebuilds a FloatingAd from a parcel through the protected constructor.
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<FloatingAd> CREATOR = new Creator<FloatingAd>() {
        @Override
        public FloatingAd createFromParcel(Parcel in) {
            return new FloatingAd(in);
        }

        @Override
        public FloatingAd[] newArray(int size) {
            return new FloatingAd[size];
        }
    };

    public int getAd_end_time() {
        return ad_end_time;
    }

    public int getAd_id() {
        return ad_id;
    }

    public String getAd_img() {
        return ad_img;
    }

    public int getAd_img_height() {
        return ad_img_height;
    }

    public int getAd_img_width() {
        return ad_img_width;
    }

    public String getAd_js() {
        return ad_js;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_price() {
        return ad_price;
    }

    public int getAd_pt() {
        return ad_pt;
    }

    public int getAd_start_time() {
        return ad_start_time;
    }

    public int getAd_status() {
        return ad_status;
    }

    public int getAd_time() {
        return ad_time;
    }

    public Object getAd_time_type() {
        return ad_time_type;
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

    public void setAd_js(String ad_js) {
        this.ad_js = ad_js;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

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

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because every field written is
        // an int or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the contract with the Parcel constructor, so a new field must go
        // at the same position in both. The flags argument i is not used.
        parcel.writeInt(ad_id);
        parcel.writeInt(ad_type_id);
        parcel.writeInt(ad_pt);
        parcel.writeInt(ad_status);
        parcel.writeInt(ad_type);
        parcel.writeString(ad_name);
        parcel.writeString(ad_title);
        parcel.writeString(ad_url);
        parcel.writeString(ad_img);
        parcel.writeInt(ad_img_width);
        parcel.writeInt(ad_img_height);
        parcel.writeString(ad_price);
        parcel.writeString(ad_js);
        parcel.writeInt(ad_start_time);
        parcel.writeInt(ad_end_time);
        parcel.writeInt(ad_time);
        parcel.writeString(ad_type_name);
    }
}
