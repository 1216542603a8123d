/*
 * Read-only data for the comment a reply answers, with the writer's name, avatar and levels, read
 * through getters only.
 */
package com.zenleno.ireader.message.server.entity;


/**
 * The comment a reply message answers, with its writer.
 */
public class MessageComment {
    private int id;
    private String user_head;
    private String user_nickname;
    private String comment_content;
    /**
     * A long here, while Comment keeps create_time as a String.
     */
    private long create_time;
    /**
     * A separate level from fanslevel below; both come from the server.
     */
    private int user_finance_level;
    private int fanslevel;
    private String fanslevelname;
    private String novel_author;

    public int getId() {
        return id;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getComment_content() {
        return comment_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public String getNovel_author() {
        return novel_author;
    }
}
