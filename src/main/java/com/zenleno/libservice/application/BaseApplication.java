package com.zenleno.libservice.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;

import org.litepal.LitePal;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.PreferManager;

import config.ImageConfig;

/**
 * Sets up what every screen of the older version leans on: Hawk storage, LitePal's tables, routes, the server
 * clients and the list of open activities.
 */
public class BaseApplication extends com.zenleno.libbase.base.application.BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        // the shelf keeps its last rows (Shell, GroupItem) in LitePal's tables
        LitePal.initialize(this);
        ARouter.init(this);
        applyBaseUrl();
        registerActivityLifecycleCallbacks(ActivityCollector.get());
    }

    /**
     * Points the server clients and the image host at the server the settings name
     * (PreferManager's base URL: the base_url setting unless another was chosen).
     */
    public void applyBaseUrl() {
        ServerManager.url = PreferManager.getInstance().getBaseUrl();
        ImageConfig.setHost(ServerManager.url.replaceFirst("api/$", ""));
        ServerManager.get().init();
    }
}
