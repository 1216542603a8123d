/*
 * Holds one book's fields as the server sends them. They are read through getters, and setters
 * exist only for id, name, cover, author, shelf flag and second type. As Serializable it keeps
 * every field, but as Parcelable it keeps only novel_id. A BookPoster sent through a parcel
 * therefore arrives with every other field null or 0.
 */
package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A book as the store, rank, search and shelf lists show it. Only novel_id travels in a parcel
 * (the detail page loads the rest by id).
 */
public class BookPoster extends BasicPoster implements Serializable, Parcelable {
    private int novel_id;
    private String novel_name;
    private String novel_cover;
    private String novel_author;
    private int author_id;
    private String novel_info;
    private String type_name;
    private String second_type_name;
    private int novel_wordnumber;
    private String novel_process;
    private String user_head;
    private String third_type_name;
    private int novel_uptime;
    private int novel_createtime;
    private String novel_newcname;
    private int month_number;
    private int like_num;
    private int urge_number;
    private int is_shelf;
    private int rec_nid;

    public BookPoster() {
    }

    /**
     * For places that know only the id; the page opened reloads the rest by id.
     */
    public BookPoster(int novel_id) {
        this.novel_id = novel_id;
    }

    /**
     * Reads one int, matching writeToParcel. Both methods must change together and in the same
     * order.
     */
    protected BookPoster(Parcel in) {
        novel_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields left out here, such as second_type and browse_time, come back as 0 or null after
        // parcelling.
        dest.writeInt(novel_id);
    }

    public static final Parcelable.Creator<BookPoster> CREATOR = new Parcelable.Creator<BookPoster>() {
        @Override
        public BookPoster createFromParcel(Parcel in) {
            return new BookPoster(in);
        }

        @Override
        public BookPoster[] newArray(int size) {
            return new BookPoster[size];
        }
    };
    /**
     * Not parcelled, so a book handed through an intent loses it.
     */
    private int second_type;
    /** When the reading history last saw the book (epoch seconds). */
    private long browse_time;

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getNovel_info() {
        return novel_info;
    }

    public String getType_name() {
        return type_name;
    }

    public String getSecond_type_name() {
        return second_type_name;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getNovel_process() {
        return novel_process;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public int getMonth_number() {
        return month_number;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public long getBrowse_time() {
        return browse_time;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public int getRec_nid() {
        return rec_nid;
    }

    /**
     * Sets id and name only; the other fields stay at their defaults.
     */
    public BookPoster(int novel_id, String novel_name) {
        this.novel_id = novel_id;
        this.novel_name = novel_name;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }


    public int getSecond_type() {
        return second_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only an int and no file descriptors.
        return 0;
    }
}
