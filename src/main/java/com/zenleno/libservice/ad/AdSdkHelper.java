package com.zenleno.libservice.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDKs once the user has agreed, and hands out Pangle's loader.
 */
public final class AdSdkHelper {
    public static final AdSdkHelper INSTANCE = new AdSdkHelper();

    private AdSdkHelper() {
    }

    public void init(Context context) {
        if (!TTAdSdk.isInitSuccess()) {
            TTAdSdk.init(context, null);
        }
    }

    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
