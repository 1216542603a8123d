/*
 * Mutable holder for one system message with an id, an int create_time, a title and a body, each
 * exposed by a plain getter and setter without checks.
 */
package com.zenleno.ireader.message.server.entity;

/**
 * 系统消息
 */
public class SystemMessage {

    private int create_time;
    private int id;
    /**
     * The title and content Strings stay null until set.
     */
    private String msg_content;
    private String msg_title;


    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }
}
