/*
 * Bundles a comment on a column article: the article object and its ids, the comment's text, image
 * and time, the author, and the ColumnComment it answers. It is Serializable only, not Parcelable,
 * so unlike ColumnComment it can't be written into a Parcel as a Parcelable. Every field is a
 * plain get/set pair with no checks.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;

public class ColumnCommentEvent implements Serializable {
    private ColumnPage article;
    /**
     * article_id is stored apart from article, so it and the embedded page's id can disagree if
     * only one of them is set.
     */
    private int article_id;
    private int column_id;
    private String content;
    private long create_time;
    private String img;
    /**
     * reply and reply_post_id are also separate fields, and setting one doesn't update the other.
     */
    private ColumnComment reply;
    private int reply_post_id;
    private com.zenleno.libservice.server.entity.UserBean user;

    public ColumnPage getArticle() {
        return article;
    }

    public void setArticle(ColumnPage article) {
        this.article = article;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ColumnComment getReply() {
        return reply;
    }

    public void setReply(ColumnComment reply) {
        this.reply = reply;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }
}
