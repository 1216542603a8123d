package com.zenleno.libservice.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an ad's link: a web address in the in-app web page, a route ("/main/...") as that screen.
 */
public class AdJumpManager {
    private static final AdJumpManager INSTANCE = new AdJumpManager();

    public static AdJumpManager getInstance() {
        return INSTANCE;
    }

    public void jump(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("/")) {
            ARouter.getInstance().build(url).navigation();
        } else {
            ARouter.getInstance().build("/service/web").withString("url", url).navigation();
        }
    }
}
