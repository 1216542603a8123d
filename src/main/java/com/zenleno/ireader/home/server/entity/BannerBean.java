/*
 * Carries a banner's id and image string across an Android Parcel, writing rec_nid then rec_img
 * and reading them back in that same order.
 */
package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {

    private int rec_nid;
    private String rec_img;

    /**
     * Reads must follow writeToParcel's order exactly, int before string; adding or swapping a
     * field on one side only shifts every later read.
     */
    protected BannerBean(Parcel in) {
        rec_nid = in.readInt();
        rec_img = in.readString();
    }

    public String getRec_img() {
        return rec_img;
    }

    public int getRec_nid() {
        return rec_nid;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }

    public void setRec_nid(int rec_nid) {
        this.rec_nid = rec_nid;
    }


    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates an array of nulls.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rec_nid);
        dest.writeString(rec_img);
    }

    public BannerBean(int rec_nid, String rec_img) {
        this.rec_nid = rec_nid;
        this.rec_img = rec_img;
    }

}
