/*
 * Serializable holder for one reply and, through child_reply, its nested replies of the same type,
 * so a reply tree travels as one object graph. Four fields are public and writable directly; the
 * rest are read through getters, with only the like count and like flag settable.
 */
package com.zenleno.ireader.book.server.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A reply under a book comment (reply_type 1), or under such a reply (reply_type 2, reply_rid the
 * first-level reply). A first-level reply carries its first sub-replies (child_reply) and their
 * number (count).
 */
public class NovelReply implements Serializable {
    public int user_id;
    /** The image path of the reply, empty when none. */
    public String img;
    public int count;
    /**
     * Each element is itself a NovelReply, so serializing a reply also serializes every child it
     * holds.
     */
    public List<NovelReply> child_reply;
    private int isding;
    private int is_author;
    private int id;
    private int comment_id;
    private int form_uid;
    private int to_uid;
    private int create_time;
    private String reply_content;
    private int reply_type;
    private int reply_rid;
    private int reply_pid;
    private String user_nickname;
    private String touser_nickname;
    private String user_head;
    private String fanslevelname;
    private int fanslevel;
    private int is_delete;
    private int like_num;

    public int getId() {
        return id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_pid() {
        return reply_pid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    /**
     * Raw integer, left uninterpreted here.
     */
    public int getIs_delete() {
        return is_delete;
    }

    public int getLike_num() {
        return like_num;
    }
    /**
     * Changes only this object's count; nothing here keeps it in step with isding.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    /**
     * Any nonzero isding reads as liked (isding 2 gives true), while isAuthor needs exactly 1;
     * setDing stores only 1 or 0.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public void setDing(boolean ding) {
        isding = ding ? 1 : 0;
    }

    public boolean isAuthor() {
        return is_author == 1;
    }
}
