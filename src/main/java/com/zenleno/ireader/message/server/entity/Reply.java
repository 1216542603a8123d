/*
 * Mutable holder for one reply: ten private fields, each with a plain getter and setter and no
 * logic or validation, so it is filled by setters and read by getters in any order.
 */
package com.zenleno.ireader.message.server.entity;

/**
 * 回复
 */
public class Reply {

    private int comment_id;
    private int create_time;
    /**
     * form_uid and to_uid are separate ints; an unset one reads as 0, so 0 cannot be told apart
     * from an id that was never set.
     */
    private int form_uid;
    private int id;
    /**
     * like_num is stored as given, and a setter call with a negative value is not rejected.
     */
    private int like_num;
    /**
     * reply_content is the only reference field, so it alone can read back as null.
     */
    private String reply_content;
    private int reply_rid;
    private int reply_type;
    private int status;
    private int to_uid;

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getStatus() {
        return status;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
