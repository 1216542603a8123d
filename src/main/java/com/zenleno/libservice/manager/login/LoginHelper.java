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

    /**
     * The keyword a search posts (EventBus) to its result tabs; the singleton carries none.
     */
    private String keyword;

    public LoginHelper() {
    }

    public LoginHelper(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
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
