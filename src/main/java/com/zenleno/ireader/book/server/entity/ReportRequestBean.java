/*
 * Mutable, Serializable request bean that names by ids what a report is about; a caller sets the
 * ids that apply and the rest keep their default 0. Every field has a setter, but listen_id and
 * episode_id have no getter here, so they can be read back only from the serialized or
 * reflectively read form.
 */
package com.zenleno.ireader.book.server.entity;

import java.io.Serializable;

public class ReportRequestBean implements Serializable {
    private int comment_id;
    /**
     * A plain int; no mapping of its values lives in this class.
     */
    private int comment_type;
    private int post_id;
    private int reply_id;
    private int thread_id;
    private int zhuanlan_id;
    private int novel_id;
    private int chapter_id;
    private int listen_id;
    private int episode_id;

    /**
     * Getters and setters copy the int unchanged with no range or zero check, so 0 and negative
     * ids pass straight through.
     */
    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public int getZhuanlan_id() {
        return zhuanlan_id;
    }

    public void setZhuanlan_id(int zhuanlan_id) {
        this.zhuanlan_id = zhuanlan_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }
}
