package com.zenleno.libservice.manager;

import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libservice.manager.login.LoginManager;

import config.ImageConfig;

/**
 * WeChat: the API object and what a returned authorisation code leads to.
 */
public class WxApiManager {
    private static final WxApiManager INSTANCE = new WxApiManager();
    private IWXAPI api;

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), ImageConfig.WECHAT_APP_ID, true);
            api.registerApp(ImageConfig.WECHAT_APP_ID);
        }
        return api;
    }

    /**
     * A code from WeChat signs in with it; an empty one (not granted) does nothing.
     */
    public void handleAuth(String code, LoginManager.ThirdPartyListener listener) {
        if (!TextUtils.isEmpty(code) && listener != null) {
            listener.onThirdPartyAuthorized(code, "weixin", "", "");
        }
    }
}
