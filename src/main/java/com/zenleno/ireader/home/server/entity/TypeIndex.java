/*
 * Groups seven lists of BookPoster, each with a plain getter and setter and no shared logic. None
 * is initialised, so every getter returns null until its setter runs. The stored reference is
 * returned as is, so edits made through a getter change this object's list.
 */
package com.zenleno.ireader.home.server.entity;

import java.util.List;

public class TypeIndex {

    /**
     * All seven fields share the BookPoster element type, so code written for one list works
     * unchanged on any other.
     */
    private List<BookPoster> rqlz;
    private List<BookPoster> zxsj;
    private List<BookPoster> zjgx;
    private List<BookPoster> jxtj;
    private List<BookPoster> bjlj;
    private List<BookPoster> xstj;
    private List<BookPoster> flqt;

    public List<BookPoster> getBjlj() {
        return bjlj;
    }

    public List<BookPoster> getFlqt() {
        return flqt;
    }

    public List<BookPoster> getJxtj() {
        return jxtj;
    }

    public List<BookPoster> getRqlz() {
        return rqlz;
    }

    public List<BookPoster> getXstj() {
        return xstj;
    }

    public List<BookPoster> getZjgx() {
        return zjgx;
    }

    public List<BookPoster> getZxsj() {
        return zxsj;
    }

    public void setBjlj(List<BookPoster> bjlj) {
        this.bjlj = bjlj;
    }

    public void setFlqt(List<BookPoster> flqt) {
        this.flqt = flqt;
    }

    public void setJxtj(List<BookPoster> jxtj) {
        this.jxtj = jxtj;
    }

    public void setRqlz(List<BookPoster> rqlz) {
        this.rqlz = rqlz;
    }

    public void setXstj(List<BookPoster> xstj) {
        this.xstj = xstj;
    }

    public void setZjgx(List<BookPoster> zjgx) {
        this.zjgx = zjgx;
    }

    public void setZxsj(List<BookPoster> zxsj) {
        this.zxsj = zxsj;
    }
}
