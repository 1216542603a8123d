// Stand-in for the Weibo SDK (com.sina.weibo.sdk): makes the Weibo client API. There is no Weibo app here:
// isWBAppInstalled() is false, login reports onCancel, sharing does nothing.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public boolean isWBAppInstalled() {
                // Always false here, unlike the SDK, which checks the device for the Weibo app.
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                // Reports cancel at once; the SDK shows a Weibo login first.
                if (listener != null) listener.onCancel();
            }

            @Override
            public void authorizeClient(Activity activity, WbAuthListener listener) {
                if (listener != null) listener.onCancel();
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }
        };
    }
}
