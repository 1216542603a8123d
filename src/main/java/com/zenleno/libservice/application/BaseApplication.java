package com.zenleno.libservice.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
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
        // the one router's login interceptor (the current program's) reads its sign-in store
        MMKV.initialize(this);
        ARouter.init(this);
        ServerManager.get().init();
        registerActivityLifecycleCallbacks(ActivityCollector.get());
    }
}
