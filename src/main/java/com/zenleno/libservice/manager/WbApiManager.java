/*
 * Holds one Weibo API object, created and registered by register for the given activity. Each
 * register replaces the previous object; after unregister both getters return null until register
 * runs again.
 */
package com.zenleno.libservice.manager;

import android.app.Activity;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * Weibo: the API object of the screen that is signing in with it.
 */
public class WbApiManager {
    private static final WbApiManager INSTANCE = new WbApiManager();
    private IWBAPI api;

    public static WbApiManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        api = WBAPIFactory.createWBAPI(activity);
        api.registerApp(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "", ""));
    }

    public void unregister() {
        api = null;
    }

    public IWBAPI getWeiboApi() {
        return api;
    }

    public IWBAPI getWbApi() {
        return api;
    }
}
