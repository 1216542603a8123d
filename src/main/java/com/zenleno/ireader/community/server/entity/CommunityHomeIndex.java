/*
 * Groups three lists of ColumnPage, FloatingAd and Blog items, all held by reference. Getters
 * return the stored list itself, and setters replace it without copying.
 */
package com.zenleno.ireader.community.server.entity;

import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.List;

public class CommunityHomeIndex {

    /**
     * Each list stays null until its setter runs, so callers must check for null before iterating.
     */
    private List<ColumnPage> article;
    private List<FloatingAd> huodong;
    private List<Blog> thread;

    /**
     * 获取 article
     *
     * @return article
     */
    public List<ColumnPage> getArticle() {
        return article;
    }

    /**
     * 获取 huodong
     *
     * @return huodong
     */
    public List<FloatingAd> getHuodong() {
        return huodong;
    }

    /**
     * 获取 thread
     *
     * @return thread
     */
    public List<Blog> getThread() {
        return thread;
    }


    /**
     * Passing null clears the list.
     */
    public void setArticle(List<ColumnPage> article) {
        this.article = article;
    }

    public void setHuodong(List<FloatingAd> huodong) {
        this.huodong = huodong;
    }

    public void setThread(List<Blog> thread) {
        this.thread = thread;
    }

}
