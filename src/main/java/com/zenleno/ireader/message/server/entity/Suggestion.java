/*
 * Smaller mutable record than MsgSuggest that keeps only author_id, create_time, id, remark,
 * status and user_id, each with a plain getter and setter and no checks.
 */
package com.zenleno.ireader.message.server.entity;

/**
 * 问题建议
 */
public class Suggestion {
    private int author_id;
    private int create_time;
    private int id;
    /**
     * remark is the only String field and defaults to null; the int fields default to 0 until
     * their setters run.
     */
    private String remark;
    private int status;
    private int user_id;

    public int getAuthor_id() {
        return author_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
