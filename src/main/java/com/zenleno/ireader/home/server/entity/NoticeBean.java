/*
 * Carries a notice's id, name, summary, both times and content, read only through getters. It
 * moves between screens as a Parcelable that writes and reads all six fields.
 */
package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notice (article) of the store.
 */
public class NoticeBean implements Parcelable {
    private int article_id;
    private String article_name;
    private String article_info;
    private long article_addtime;
    private String create_time;
    private String article_content;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would put values
     * into the wrong fields, for example the two strings around article_addtime.
     */
    protected NoticeBean(Parcel in) {
        article_id = in.readInt();
        article_name = in.readString();
        article_info = in.readString();
        article_addtime = in.readLong();
        create_time = in.readString();
        article_content = in.readString();
    }

    public int getArticle_id() {
        return article_id;
    }

    public String getArticle_name() {
        return article_name;
    }

    public String getArticle_info() {
        return article_info;
    }

    public long getArticle_addtime() {
        return article_addtime;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getArticle_content() {
        return article_content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(article_id);
        dest.writeString(article_name);
        dest.writeString(article_info);
        dest.writeLong(article_addtime);
        dest.writeString(create_time);
        dest.writeString(article_content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the notice from a parcel on the receiving side.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
