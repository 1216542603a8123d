package com.zenleno.libservice.manager;

import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.ConfigBean;

/**
 * The app's configuration from the server (api/config: fonts and voice packages among others),
 * kept once loaded; null until then.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final ServiceServer server = new ServiceServer();
    private ConfigBean config;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigBean getConfig() {
        return config;
    }

    /** Loads the configuration (again); getConfig answers it once the server has. */
    public void requestLoad() {
        server.api().getConfig().compose(server.<ConfigBean>applyScheduler())
                .subscribe(c -> config = c, e -> { });
    }
}
