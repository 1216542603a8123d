/*
 * Serializable bean for one reply in a topic: its text, reply_type, touser_nickname, long
 * timestamp, ding flag, form_uid, like count, user_finance_level and author head and nickname. It
 * repeats TopicComment's author and like fields instead of inheriting them. A change to the fields
 * of one class is therefore not carried into the other.
 */
package com.zenleno.ireader.community.server.entity.topic;

import java.io.Serializable;

public class TopicReply implements Serializable {
    private long create_time;
    private boolean ding;
    private String form_uid;
    private int like_num;
    /**
     * Named reply_content here, where the comment beans use comment_content.
     */
    private String reply_content;
    /**
     * An int the class neither limits nor interprets; a reply built without it reads as 0.
     */
    private int reply_type;
    /**
     * Null until set, and nothing ties it to form_uid or user_nickname.
     */
    private String touser_nickname;
    private int user_finance_level;
    private String user_head;
    private String user_nickname;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public boolean isDing() {
        return ding;
    }

    public void setDing(boolean ding) {
        this.ding = ding;
    }

    public String getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(String form_uid) {
        this.form_uid = form_uid;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
