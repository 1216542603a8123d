// Stand-in for the QQ SDK (com.tencent.tauth): there is no QQ app here, so login and share report
// onCancel to the listener at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isSessionValid() {
        return false;
    }

    public String getAccessToken() {
        return null;
    }

    public boolean isQQInstalled(Context context) {
        // Always false, unlike the SDK, which checks the device for the QQ app.
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        // Cancels at once, where the SDK opens the QQ login screen.
        if (listener != null) listener.onCancel();
        return 0;
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        if (listener != null) listener.onCancel();
        return 0;
    }

    public void logout(Context context) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onCancel();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void setIsPermissionGranted(boolean granted) {
    }
}
