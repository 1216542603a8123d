// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not rebuilt: no ad is ever
// served, so every load reports an error (on the main thread) and the app goes on without one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initialized;

    private TTAdSdk() {
    }

    public static void init(Context context, Object config) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
