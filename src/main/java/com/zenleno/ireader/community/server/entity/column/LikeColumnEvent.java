/*
 * Bundles a like on a column article: the article object and its ids, a ColumnComment held as
 * post, and a user together with a separate user_id. Every field is a plain get/set pair with no
 * checks.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;

public class LikeColumnEvent implements Serializable {
    private ColumnPage article;
    private int article_id;
    /**
     * article_id and column_id sit beside article, and nothing here keeps them equal to the
     * embedded page's own ids.
     */
    private int column_id;
    private ColumnComment post;
    private com.zenleno.libservice.server.entity.UserBean user;
    /**
     * user_id is stored apart from user, and nothing here keeps the two in step.
     */
    private int user_id;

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

    public ColumnComment getPost() {
        return post;
    }

    public void setPost(ColumnComment post) {
        this.post = post;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
