package com.zenleno.libservice.manager;

/**
 * The pay app a charge was handed to (Alipay or WeChat) until its result comes back
 * (pay.PayStateManager.onPayFinished).
 */
public class PayManager {
    public static final int NONE = 0;
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;

    private static final PayManager INSTANCE = new PayManager();
    private int paying = NONE;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void onAlipayRequested() {
        paying = ALIPAY;
    }

    public void onWechatPayRequested() {
        paying = WECHAT;
    }

    /** NONE, ALIPAY or WECHAT. */
    public int getPaying() {
        return paying;
    }

    public void onPayFinished() {
        paying = NONE;
    }
}
