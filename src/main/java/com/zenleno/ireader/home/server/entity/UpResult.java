/*
 * Bundles eight lists of differing element types: one of BannerBean, one of NoticeBean, one of
 * TypeList and five of BookPoster. Each sits behind a plain getter and setter. No list is
 * initialised, so each getter returns null until its setter runs, and callers must null-check.
 */
package com.zenleno.ireader.home.server.entity;

import java.util.List;

public class UpResult {
    private List<BannerBean> lunbo;
    private List<NoticeBean> article;
    /**
     * fltj alone holds TypeList rather than BookPoster, so code written for the poster lists
     * cannot process it.
     */
    private List<TypeList> fltj;
    private List<BookPoster> zbtj;
    private List<BookPoster> qltj;
    private List<BookPoster> zblj;
    private List<BookPoster> rdtj;
    private List<BookPoster> xxtj;

    public List<NoticeBean> getArticle() {
        return article;
    }

    public List<TypeList> getFltj() {
        return fltj;
    }

    public List<BannerBean> getLunbo() {
        return lunbo;
    }

    public List<BookPoster> getQltj() {
        return qltj;
    }

    public List<BookPoster> getRdtj() {
        return rdtj;
    }

    public List<BookPoster> getXxtj() {
        return xxtj;
    }

    public List<BookPoster> getZblj() {
        return zblj;
    }

    public List<BookPoster> getZbtj() {
        return zbtj;
    }

    public void setArticle(List<NoticeBean> article) {
        this.article = article;
    }

    public void setFltj(List<TypeList> fltj) {
        this.fltj = fltj;
    }

    public void setLunbo(List<BannerBean> lunbo) {
        this.lunbo = lunbo;
    }

    public void setQltj(List<BookPoster> qltj) {
        this.qltj = qltj;
    }

    public void setRdtj(List<BookPoster> rdtj) {
        this.rdtj = rdtj;
    }

    public void setXxtj(List<BookPoster> xxtj) {
        this.xxtj = xxtj;
    }

    public void setZblj(List<BookPoster> zblj) {
        this.zblj = zblj;
    }

    public void setZbtj(List<BookPoster> zbtj) {
        this.zbtj = zbtj;
    }
}
