/*
 * Holds one chapter comment as the server sends it, with its flags kept as ints and read through
 * boolean views. isTop and isStar are true only for the value 1, while isDing is true for any
 * nonzero value. Only the like count and the ding flag have setters, so a screen can change just
 * those two on an object it already shows.
 */
package com.zenleno.ireader.book.server.entity.chapter;

import java.io.Serializable;
import java.util.List;

/** A comment on a chapter (the reading screen's chapter comments). */
public class ChapterComment implements Serializable {
    /**
     * Compared with 1 exactly in isTop, so a value such as 2 reads as not on top.
     */
    private int istop;
    /**
     * Compared with 1 exactly in isStar.
     */
    private int isbest;
    /**
     * Read as "any nonzero value is set" in isDing; setDing only ever stores 1 or 0.
     */
    private int isding;
    private int id;
    private int novel_id;
    private int chapter_id;
    private int form_uid;
    private String user_nickname;
    private String user_head;
    private String comment_content;
    private long create_time;
    private int like_num;
    private int count;
    private int is_delete;
    private int fanslevel;
    private String fanslevelname;
    private List<String> img;

    public int getId() {
        return id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getChapter_id() {
        return chapter_id;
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

    public String getComment_content() {
        return comment_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getCount() {
        return count;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public List<String> getImg() {
        return img;
    }
    /**
     * The only way to change the like count after the object is built.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public boolean isTop() {
        return istop == 1;
    }

    public boolean isStar() {
        return isbest == 1;
    }

    /**
     * Any nonzero value counts, so a stored 2 still reads as true.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Writes 1 or 0, so isDing afterwards returns exactly the flag passed in.
     */
    public void setDing(boolean ding) {
        isding = ding ? 1 : 0;
    }
}
