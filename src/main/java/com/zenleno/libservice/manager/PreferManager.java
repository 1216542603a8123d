/*
 * Keeps two things in Hawk: the preference config fetched from the server and the chosen base URL.
 * requestConfig fetches the config, stores it, then reports to an optional callback. getConfig
 * only reads what was stored, so it is null before the first success.
 */
package com.zenleno.libservice.manager;

import android.annotation.SuppressLint;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libservice.R;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.PreferConfig;

/**
 * The user's privacy and reading-preference settings from the server, and the server the app
 * talks to (the base_url setting unless another was chosen).
 */
public class PreferManager {
    private static final String TAG_HAWK_PREFER = "tagHawkPreferConfig";
    private static final String TAG_HAWK_BASE_URL = "tagHawkBaseUrl";
    /** Whether the preference page may still be offered to this user. */
    public static boolean shouldShowPreference = true;
    private static final PreferManager INSTANCE = new PreferManager();

    public interface PreferConfigCallback {
        void onSuccess(PreferConfig config);

        void onFailure();

        /** After onSuccess or onFailure. */
        void onComplete();
    }

    public static PreferManager getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // The stored URL wins; otherwise the base_url string resource plus "api/" is used.
        return Hawk.get(TAG_HAWK_BASE_URL, BaseApplication.getContext().getString(R.string.base_url) + "api/");
    }

    public void setBaseUrl(String url) {
        // Only stores the URL; ServerManager and the image host take it up when
        // BaseApplication.applyBaseUrl runs.
        Hawk.put(TAG_HAWK_BASE_URL, url);
    }

    public PreferConfig getConfig() {
        return Hawk.get(TAG_HAWK_PREFER);
    }

    public void refresh() {
        // With no callback, the fetch only refreshes the stored config.
        requestConfig(null);
    }

    @SuppressLint("CheckResult")
    public void requestConfig(PreferConfigCallback callback) {
        ServiceServer server = new ServiceServer();
        server.api().getPrefer()
                .compose(server.<PreferConfig>applyScheduler())
                .subscribe(config -> {
                    // Stored before the callback runs, so onSuccess already sees getConfig return
                    // the new value.
                    Hawk.put(TAG_HAWK_PREFER, config);
                    if (callback != null) {
                        callback.onSuccess(config);
                        callback.onComplete();
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onFailure();
                        callback.onComplete();
                    }
                });
    }
}
