/*
 * Read-only data for one comment-reply message. It carries the replier, the book and the reply
 * text, with getters only.
 */
package com.zenleno.ireader.message.server.entity;


/**
 * A reply to one of the user's book comments.
 */
public class CommentMessage {
    private int id;
    /**
     * Two ids: id for this entry and comment_id for the comment it refers to.
     */
    private int comment_id;
    private int user_id;
    private String user_nickname;
    private String user_head;
    private int novel_id;
    private String novel_name;
    private String novel_cover;
    private String reply_content;
    /**
     * A long here, unlike Comment's String create_time.
     */
    private long create_time;
    private int fanslevel;
    /**
     * The fan level comes both as a number and as a display name.
     */
    private String fanslevelname;

    public int getId() {
        return id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public String getReply_content() {
        return reply_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }
}
