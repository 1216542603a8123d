/*
 * Keeps one process-wide holder for a Weibo IWBAPI. init must run before login, since it builds
 * AuthInfo from CommonBean's app id, site host and secret, creates the API and registers the app;
 * after release the api field is null, so login throws a NullPointerException until init runs
 * again.
 */
package com.dalrevex.libfeatures.share;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.dalrevex.modulecommon.base.CommonBean;

public class WeiboManager {

    public static final String TAG = "WeiboManager";

    private IWBAPI api;

    /**
     * volatile makes a thread that skips the lock see a fully constructed instance.
     */
    private static volatile WeiboManager instance;

    private WeiboManager() {
    }

    public static WeiboManager getInstance() {
        if (instance == null) {
            synchronized (WeiboManager.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new WeiboManager();
                }
            }
        }
        return instance;
    }


    /**
     * 微博登陆
     */
    public void login(Activity context, WbAuthListener wbAuthListener) {
        // Without the Weibo app no authorization starts and the listener gets no callback; only a
        // short toast is shown.
        if (api.isWBAppInstalled()) {
            api.authorizeClient(context, wbAuthListener);
        } else {

            ToastUtils.showShort("请安装新浪微博app");
        }
    }

    public IWBAPI getApi() {
        return api;
    }

    /**
     * 初始化微博
     */
    public void init(Context context) {
        AuthInfo authInfo = new AuthInfo(context, CommonBean.weiboAppId, CommonBean.siteHost, CommonBean.appSecret);
        api = WBAPIFactory.createWBAPI(context);
        api.registerApp(context, authInfo);
    }

    public void release() {
        // The singleton itself stays, so getInstance keeps returning this object with a null API.
        api = null;

    }

}
