/*
 * Holds four yes/no flags, one each for weibo, weixin, apple and qq, with plain getters and
 * setters.
 */
package com.zenleno.ireader.home.server.entity;

public class BindState {
    /**
     * Primitive booleans start false, so an unset flag reads as false with no separate unknown
     * state.
     */
    private boolean weibo;
    private boolean weixin;
    private boolean apple;
    private boolean qq;

    public boolean isApple() {
        return apple;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public boolean isWeixin() {
        return weixin;
    }

    public void setApple(boolean apple) {
        this.apple = apple;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(boolean weixin) {
        this.weixin = weixin;
    }
}
