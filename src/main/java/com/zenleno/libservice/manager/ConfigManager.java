package com.zenleno.libservice.manager;

import android.annotation.SuppressLint;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.ConfigBean;

/**
 * The app's configuration from the server (api/config: versions, the reading fonts and voices),
 * kept with Hawk; the first ask fetches it, later asks get the kept one.
 */
public class ConfigManager {
    private static final String TAG_HAWK_CONFIG = "tagHawkAppConfig";
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The kept configuration (null until the server has answered once). */
    public ConfigBean getConfig() {
        ConfigBean config = Hawk.get(TAG_HAWK_CONFIG);
        if (config == null) {
            requestLoad();
        }
        return config;
    }

    @SuppressLint("CheckResult")
    public void requestLoad() {
        ServiceServer server = new ServiceServer();
        server.api().getConfig()
                .compose(server.<ConfigBean>applyScheduler())
                .subscribe(config -> Hawk.put(TAG_HAWK_CONFIG, config), throwable -> {
                });
    }
}
