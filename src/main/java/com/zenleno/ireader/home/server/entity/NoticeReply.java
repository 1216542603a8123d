/*
 * Holds one reply record as plain mutable fields, each with a getter and setter that store values
 * without checks, so null strings and negative counts are kept as given. The isding field can be
 * reached two ways. getIsding and setIsding pass the raw int. isDing and setDing treat it as a
 * flag. Both pairs share the one field, so a write through either pair is seen by both.
 */
package com.zenleno.ireader.home.server.entity;

public class NoticeReply {

    private int id;
    private int user_finance_level;
    private String user_nickname;
    private String user_head;
    private String touser_nickname;
    private int form_uid;
    private int to_uid;
    private int comment_id;
    private String reply_content;
    private int create_time;
    /**
     * Any non-zero value counts as set for isDing, so 0 is the only false value.
     */
    private int isding;
    private int like_num;
    private int reply_rid;
    private int reply_type;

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

    /**
     * Reads isding as a boolean: 0 gives false, and 1, -1 or 7 all give true.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Always writes exactly 1 or 0. After setDing(true), getIsding() returns 1, not any other
     * non-zero value that an earlier setIsding stored.
     */
    public void setDing(boolean ding) {
        if (ding) {
            isding = 1;
        } else {
            isding = 0;
        }
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the raw value without clamping. setIsding(2) makes isDing() return true, and
     * getIsding() then returns 2 even though setDing never writes 2.
     */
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
}
