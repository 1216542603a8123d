package com.zenleno.libservice.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;

/**
 * Sets up what every screen of the older version leans on: Hawk storage, routes, the server
 * clients and the list of open activities.
 */
public class BaseApplication extends com.zenleno.libbase.base.application.BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        ARouter.init(this);
        ServerManager.get().init();
        registerActivityLifecycleCallbacks(ActivityCollector.get());
    }
}
