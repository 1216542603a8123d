/*
 * Serializable and Parcelable bean for one book entry: author, cover, id, name, remark, type name
 * and an is_shelf value. Like BookList, it parcels itself as a single Serializable. writeToParcel
 * writes this with writeSerializable, and CREATOR reads it back with readSerializable and a cast,
 * so the two must change together.
 */
package com.zenleno.ireader.community.server.entity.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ListItem implements Serializable, Parcelable {
    /**
     * Kept as an int, not a boolean, and the class places no limit on its values.
     */
    private int is_shelf;
    private String novel_author;
    private String novel_cover;
    private int novel_id;
    private String novel_name;
    private String remark;
    private String type_name;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public int describeContents() {
        // Nothing is written beyond the serialized object, so there are no special contents to
        // flag.
        return 0;
    }

    /** Handed between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel in) {
            // Returns a deserialized copy of the parcelled item, not the original instance, so
            // changes to it do not reach the sender's object.
            return (ListItem) in.readSerializable();
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
}
