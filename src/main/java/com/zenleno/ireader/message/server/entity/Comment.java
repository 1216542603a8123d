/*
 * Read-only data for one comment. The snake_case field names are the keys it is filled from, and
 * it has getters and no setters.
 */
package com.zenleno.ireader.message.server.entity;

import java.io.Serializable;

/**
 * The comment a message is about.
 */
public class Comment implements Serializable {
    private int id;
    private int form_uid;
    private String user_nickname;
    private String user_head;
    private int fanslevel;
    private String comment_content;
    private int like_num;
    /**
     * A String here, while CommentMessage and MessageComment hold create_time as a long.
     */
    private String create_time;
    private int isding;

    public int getId() {
        return id;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIsding() {
        return isding;
    }
}
