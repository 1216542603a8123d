/*
 * Holds one reply under a chapter comment: comment_id ties it to that comment, and to_uid with
 * touser_nickname names the user it answers. The ding flag is an int read through isDing, which
 * treats any nonzero value as set, and setDing writes only 1 or 0. The content, like count and
 * ding flag are the only fields with setters.
 */
package com.zenleno.ireader.book.server.entity.chapter;

import java.util.List;

/** A reply under a chapter comment (reply_rid: the reply it answers, 0 when the comment). */
public class ChapterReply {
    private String reply_content;
    private int isding;
    private int id;
    private int comment_id;
    private int form_uid;
    private int to_uid;
    /**
     * An int here, while ChapterComment keeps its create_time as a long, so code that handles both
     * types reads the time at two different widths.
     */
    private int create_time;
    /**
     * No accessor in this class interprets the value; it is returned as received.
     */
    private int reply_type;
    private int reply_rid;
    private String user_nickname;
    private String touser_nickname;
    private String user_head;
    private String fanslevelname;
    private int fanslevel;
    private int is_delete;
    private int like_num;
    private List<String> img;

    public int getId() {
        return id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getLike_num() {
        return like_num;
    }

    public List<String> getImg() {
        return img;
    }
    public String getReply_content() {
        return reply_content;
    }

    /**
     * Replaces the text in place, so any view bound to this object shows the new text on its next
     * bind.
     */
    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    /**
     * Lets a screen adjust the count locally without reloading the reply.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    /**
     * Any nonzero value counts as set.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Stores 1 or 0, so a later isDing returns exactly the flag passed here.
     */
    public void setDing(boolean ding) {
        isding = ding ? 1 : 0;
    }
}
