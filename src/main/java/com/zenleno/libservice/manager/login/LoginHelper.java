package com.zenleno.libservice.manager.login;

import android.app.Activity;
import android.content.Context;

/**
 * The screens' way into signing in.
 */
public class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void quickLogin(Activity activity) {
        LoginManager.getInstance().quickLogin(activity);
    }

    public void startLogin(Context context) {
        LoginManager.getInstance().toLogin(context);
    }
}
