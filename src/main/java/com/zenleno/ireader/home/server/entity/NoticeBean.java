package com.zenleno.ireader.home.server.entity;

/**
 * A notice (article) of the store.
 */
public class NoticeBean {
    private int article_id;
    private String article_name;
    private String create_time;

    public int getArticle_id() {
        return article_id;
    }

    public String getArticle_name() {
        return article_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
