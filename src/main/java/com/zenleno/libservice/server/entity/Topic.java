/*
 * Holds a topic record with its title, text, image, counters, order, status and timestamps, and it
 * can travel between Android components as a Parcelable. The public constructor fills only id,
 * title and img, leaving every other field 0 or null. writeToParcel and the protected Parcel
 * constructor flatten and restore fields in one shared order, with CREATOR calling the latter.
 * Plain getters and setters cover every field.
 */
package com.zenleno.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专题
 */
public class Topic implements Parcelable {

    /**
     * user_id is the one field that is neither written to nor read from the parcel, so a Topic
     * rebuilt from a parcel has user_id 0 whatever the original held.
     */
    private int user_id;
    private int id;
    private int isding;
    private int admin_id;
    private String title;
    private String info;
    private String img;
    private int like_num;
    private int comment_num;
    private int novel_num;
    private int special_order;
    private int status;
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;

    /**
     * Sets only these three fields. For example, new Topic(7, "a", "b") parcels as the ints 7, 0,
     * 0 and then the strings "a", null, "b". It comes back with the same values, because
     * writeString accepts null and readString returns it.
     */
    public Topic(int id, String title, String img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public int getSpecial_order() {
        return special_order;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setSpecial_order(int special_order) {
        this.special_order = special_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Lets the framework rebuild a Topic through the protected Parcel constructor. newArray gives
     * an array of the requested size filled with nulls.
     */
    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written, which fits because every field written is an
        // int or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence of ints and strings must match Topic(Parcel) exactly, since the parcel
        // carries no field names. The flags argument i is unused.
        parcel.writeInt(id);
        parcel.writeInt(isding);
        parcel.writeInt(admin_id);
        parcel.writeString(title);
        parcel.writeString(info);
        parcel.writeString(img);
        parcel.writeInt(like_num);
        parcel.writeInt(comment_num);
        parcel.writeInt(novel_num);
        parcel.writeInt(special_order);
        parcel.writeInt(status);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
    }

    /**
     * Reads in the same sequence that writeToParcel wrote. If a new field is written there, it
     * needs a matching read at the same position here, or every later value shifts into the wrong
     * field.
     */
    protected Topic(Parcel in) {
        id = in.readInt();
        isding = in.readInt();
        admin_id = in.readInt();
        title = in.readString();
        info = in.readString();
        img = in.readString();
        like_num = in.readInt();
        comment_num = in.readInt();
        novel_num = in.readInt();
        special_order = in.readInt();
        status = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
    }
}
