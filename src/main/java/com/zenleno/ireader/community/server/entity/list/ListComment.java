/*
 * Serializable bean for one book list comment: its book list id, text, count, long timestamp, ding
 * flag, form_uid, id, like count, user_finance_level and author head and nickname, all through
 * plain accessors with no validation. Until they are set, primitives read 0 or false and strings
 * read null. A bean filled from partial data therefore reports zeros, not missing values.
 */
package com.zenleno.ireader.community.server.entity.list;

import java.io.Serializable;

public class ListComment implements Serializable {
    private int booklist_id;
    private String comment_content;
    /**
     * Held separately from like_num; the class does not relate the two numbers.
     */
    private int count;
    private long create_time;
    private boolean ding;
    /**
     * This is an int here, while TopicComment keeps the same name as a String, so a value cannot
     * move between the two classes without conversion.
     */
    private int form_uid;
    private int id;
    private int like_num;
    private int user_finance_level;
    private String user_head;
    private String user_nickname;

    public int getBooklist_id() {
        return booklist_id;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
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
