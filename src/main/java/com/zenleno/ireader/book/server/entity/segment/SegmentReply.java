/*
 * Holds one reply under a segment comment. comment_id links it to its parent comment, reply_type
 * and reply_rid separate direct replies from replies to a reply, and the sender and recipient are
 * each given by an id and a nickname. It is a plain bean with getters and setters and, unlike the
 * comment class, is not Parcelable. isding is stored as an int with a boolean view over it.
 */
package com.zenleno.ireader.book.server.entity.segment;

import java.util.List;

/**
 * @describe 片段回复
 */

public class SegmentReply {
    /**
     * Id of the comment this reply belongs to, as opposed to id, which names the reply itself.
     */
    private int comment_id;
    private int id;
    private int form_uid;
    /**
     * User being answered; touser_nickname holds the matching display name.
     */
    private int to_uid;
    private int create_time;
    private String reply_content;
    private int reply_type;//一级回复 0 二级回复 2
    /**
     * Only meaningful when reply_type marks a second-level reply; for a first-level reply nothing
     * shown here sets it, so it keeps the default 0.
     */
    private int reply_rid;//二级回复的一级编号
    private String user_nickname;
    private String touser_nickname;
    private String user_head;
    private String fanslevelname;
    private int user_finance_level;

    private int fanslevel;
    /**
     * Any nonzero value reads as true in isDing; setDing stores only 1 or 0.
     */
    private int isding;

    /**
     * Example: isding 1 gives true and isding 0 gives false.
     */
    public boolean isDing() {
        return isding!=0;
    }

    /**
     * Normalises to 1 or 0, whereas setIsding stores whatever int it is given.
     */
    public void setDing(boolean ding) {
        if(ding){
            this.isding = 1;
        }else {
            this.isding = 0;
        }

    }

    private int is_delete;//1,已删除 0，正常

    //图片集合
    private List<String> img;


    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public int getIs_delete() {
        return is_delete;
    }

    /**
     * Raw stored int, which may differ from 1 when the value came from setIsding.
     */
    public int getIsding() {
        return isding;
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

    /**
     * Per the field comment, 0 marks a first-level reply and 2 a second-level reply.
     */
    public int getReply_type() {
        return reply_type;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsding(int isding) {
        this.isding = isding;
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

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Declared after the methods but still an ordinary instance field, read by getLike_num and
     * written by setLike_num.
     */
    private int like_num;
}
