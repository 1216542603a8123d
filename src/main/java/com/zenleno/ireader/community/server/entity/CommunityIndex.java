/*
 * Groups four lists under their raw key names, held by reference with no copying in getters or
 * setters.
 */
package com.zenleno.ireader.community.server.entity;

import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.Topic;

import java.util.List;

public class CommunityIndex {

    /**
     * huodong and zhuanlan share the FloatingAd element type, so the same item handling applies to
     * both.
     */
    private List<FloatingAd> huodong;
    /**
     * All four fields default to null until they are set.
     */
    private List<BookList> shudan;
    private List<FloatingAd> zhuanlan;
    private List<Topic> zhuanti;

    /**
     * 获取 huodong
     *
     * @return huodong
     */
    public List<FloatingAd> getHuodong() {
        return huodong;
    }

    /**
     * 获取 shudan
     *
     * @return shudan
     */
    public List<BookList> getShudan() {
        return shudan;
    }

    /**
     * 获取 zhuanlan
     *
     * @return zhuanlan
     */
    public List<FloatingAd> getZhuanlan() {
        return zhuanlan;
    }

    /**
     * 获取 zhuanti
     *
     * @return zhuanti
     */
    public List<Topic> getZhuanti() {
        return zhuanti;
    }


    /**
     * Setters store the caller's list directly, so later changes to that list show through the
     * getters.
     */
    public void setHuodong(List<FloatingAd> huodong) {
        this.huodong = huodong;
    }

    public void setShudan(List<BookList> shudan) {
        this.shudan = shudan;
    }

    public void setZhuanlan(List<FloatingAd> zhuanlan) {
        this.zhuanlan = zhuanlan;
    }

    public void setZhuanti(List<Topic> zhuanti) {
        this.zhuanti = zhuanti;
    }
}
