package com.zenleno.libservice.manager.login;

import android.app.Activity;
import android.content.Context;

import com.zenleno.ireader.user.server.entity.SignInfo;

import mvp.IView;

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

    /**
     * A screen that shows the outcome of a daily sign-in.
     */
    public interface LoginView extends IView {
        void showSignInfo(SignInfo bean);

        void showMessage(String msg);
    }
}
