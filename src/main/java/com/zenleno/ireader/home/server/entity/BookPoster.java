package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BookPoster implements Serializable, Parcelable {
    private int is_shelf;
    private String novel_author;
    private String novel_cover;
    private int novel_id;
    private String novel_name;
    private String novel_process;
    private int second_type;

    public BookPoster() {
    }

    public BookPoster(int novel_id, String novel_name) {
        this.novel_id = novel_id;
        this.novel_name = novel_name;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public String getNovel_process() {
        return novel_process;
    }

    public void setNovel_process(String novel_process) {
        this.novel_process = novel_process;
    }

    public int getSecond_type() {
        return second_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Handed between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<BookPoster> CREATOR = new Creator<BookPoster>() {
        @Override
        public BookPoster createFromParcel(Parcel in) {
            return (BookPoster) in.readSerializable();
        }

        @Override
        public BookPoster[] newArray(int size) {
            return new BookPoster[size];
        }
    };
}
