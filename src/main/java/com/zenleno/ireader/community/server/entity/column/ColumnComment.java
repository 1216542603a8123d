/*
 * Holds one comment on a column article, with its author, the user it answers, like fields and a
 * list of replies that are themselves ColumnComment objects. Fields are filled through plain
 * setters and read through getters, and nothing here checks or derives them. The class can also
 * travel inside an Android Parcel: writeToParcel serializes the whole object, reply tree included,
 * and CREATOR reads it back with a cast. Every object it reaches must therefore be Serializable
 * for a parcel write to succeed.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ColumnComment implements Serializable, Parcelable {
    /**
     * author is the only boolean field, while is_delete and isding are ints, so what they mean
     * rests on the numbers a caller compares them against.
     */
    private boolean author;
    private int comment_post_id;
    private String content;
    private long create_time;
    private int form_uid;
    private int id;
    private String img;
    private int is_delete;
    private int isding;
    private int like_count;
    private int reply_post_id;
    /**
     * Each reply is a full ColumnComment that may hold its own replylist, so the data forms a tree
     * that Java serialization walks recursively. A null list stays null after the round trip and
     * is not turned into an empty one.
     */
    private List<ColumnComment> replylist;
    private com.zenleno.libservice.server.entity.UserBean replyuser;
    private com.zenleno.libservice.server.entity.UserBean user;
    private int user_id;

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    /**
     * Returns the held list itself, not a copy, so edits the caller makes show up in this comment.
     */
    public List<ColumnComment> getReplylist() {
        return replylist;
    }

    public void setReplylist(List<ColumnComment> replylist) {
        this.replylist = replylist;
    }

    public com.zenleno.libservice.server.entity.UserBean getReplyuser() {
        return replyuser;
    }

    public void setReplyuser(com.zenleno.libservice.server.entity.UserBean replyuser) {
        this.replyuser = replyuser;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 0 tells Android that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Handed between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    /**
     * Android looks this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<ColumnComment> CREATOR = new Creator<ColumnComment>() {
        @Override
        public ColumnComment createFromParcel(Parcel in) {
            // The cast relies on writeToParcel having stored this same class, and a stream holding
            // another type fails here with ClassCastException.
            return (ColumnComment) in.readSerializable();
        }

        @Override
        public ColumnComment[] newArray(int size) {
            // Every slot of the new array starts as null.
            return new ColumnComment[size];
        }
    };
}
