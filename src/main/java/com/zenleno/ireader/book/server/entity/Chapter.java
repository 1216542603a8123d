package com.zenleno.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chapter of a book's catalogue: its ids, name, order, price and whether the reader holds it.
 * volumeName is set on the first chapter of each volume when the catalogue is built.
 */
public class Chapter implements Parcelable {
    private int chapter_id;
    private int chapter_nid;
    private int chapter_vid;
    private String chapter_name;
    private int chapter_order;
    private int chapter_ispay;
    private int is_subscribe;
    private String chapter_price;
    private long chapter_time;
    /** The chapter text's version (its cached file carries it). */
    private int chapter_uptime;
    private String volumeName;
    private int chapter_number;
    private int segment_comment_number;
    private int chapter_comment_number;
    private boolean selected;
    /** The chapter's text once the reader has loaded it (not parcelled). */
    private String content;

    public Chapter() {
    }

    /**
     * The chapter a reader stopped at, from a shelf row or a book's detail: its id, order, pay and
     * subscribe flags, name, price and version (the chapter's update time, kept as chapter_time).
     */
    public Chapter(int chapterId, int order, int isPay, int isSubscribe, String name, String price, int version) {
        chapter_id = chapterId;
        chapter_order = order;
        chapter_ispay = isPay;
        is_subscribe = isSubscribe;
        chapter_name = name;
        chapter_price = price;
        chapter_time = version;
    }

    protected Chapter(Parcel in) {
        chapter_id = in.readInt();
        chapter_nid = in.readInt();
        chapter_vid = in.readInt();
        chapter_name = in.readString();
        chapter_order = in.readInt();
        chapter_ispay = in.readInt();
        is_subscribe = in.readInt();
        chapter_price = in.readString();
        chapter_time = in.readLong();
        chapter_uptime = in.readInt();
        volumeName = in.readString();
        chapter_number = in.readInt();
        segment_comment_number = in.readInt();
        chapter_comment_number = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapter_id);
        dest.writeInt(chapter_nid);
        dest.writeInt(chapter_vid);
        dest.writeString(chapter_name);
        dest.writeInt(chapter_order);
        dest.writeInt(chapter_ispay);
        dest.writeInt(is_subscribe);
        dest.writeString(chapter_price);
        dest.writeLong(chapter_time);
        dest.writeInt(chapter_uptime);
        dest.writeString(volumeName);
        dest.writeInt(chapter_number);
        dest.writeInt(segment_comment_number);
        dest.writeInt(chapter_comment_number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };

    /** A copy to show in a list (its own volume name and selection). */
    public Chapter copy() {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        Chapter c = new Chapter(p);
        p.recycle();
        return c;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_nid() {
        return chapter_nid;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public boolean isPay() {
        return chapter_ispay == 1;
    }

    public boolean isSubscribe() {
        return is_subscribe == 1;
    }

    public void setSubscribe(boolean subscribe) {
        is_subscribe = subscribe ? 1 : 0;
    }

    public String getChapter_price() {
        return chapter_price == null ? "0" : chapter_price;
    }

    public long getChapter_time() {
        return chapter_time;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The chapter's word count. */
    public int getChapter_number() {
        return chapter_number;
    }

    public int getSegment_comment_number() {
        return segment_comment_number;
    }

    public int getChapter_comment_number() {
        return chapter_comment_number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
