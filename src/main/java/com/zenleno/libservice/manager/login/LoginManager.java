package com.zenleno.libservice.manager.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

import event.UserUpdateEvent;

/**
 * Signing in and out: opens the sign-in screens, loads the signed-in user, and hands a
 * third-party sign-in on to the screen that asked for it. One-key phone sign-in (the operator's
 * SDK) is not available here, so a third-party sign-in goes on without binding a phone.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public interface ThirdPartyListener {
        void onThirdPartyAuthorized(String token, String type, String nickname, String avatar);

        void onBindResult(int state, String code, String token, String type, String nickname, String avatar);
    }

    public interface UserInfoCallback {
        void onUser(UserBean user);
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Opens the sign-in screen. */
    public void toLogin(Context context) {
        ARouter.getInstance().build("/service/login").navigation(context);
    }

    public void startLogin(Context context) {
        toLogin(context);
    }

    public void login(Context context) {
        toLogin(context);
    }

    public void openLogin(Context context) {
        toLogin(context);
    }

    public void showLogin(Context context) {
        toLogin(context);
    }

    public void goLogin(Context context) {
        toLogin(context);
    }

    /** Opens the phone-number quick sign-in. */
    public void quickLogin(Activity activity) {
        ARouter.getInstance().build("/service/login_fast").navigation(activity);
    }

    public void preLogin(PreLoginResultListener listener) {
        listener.onTokenFailed("", "one-key login unavailable");
    }

    public void thirdPartyLogin(Activity activity, String type, String nickname, String avatar, String token,
                                ThirdPartyListener listener) {
        if (listener != null) {
            listener.onThirdPartyAuthorized(token, type, nickname, avatar);
        }
    }

    public UserBean getUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Loads the token's user from the server, stores it and tells the screens.
     */
    @SuppressLint("CheckResult")
    public void getUserInfo(TokenInfo tokenInfo, UserInfoCallback callback) {
        if (tokenInfo == null) {
            return;
        }
        ServiceServer server = new ServiceServer();
        server.api().getUserInfo(tokenInfo.getUser_id())
                .compose(server.<UserBean>applyScheduler())
                .subscribe(user -> {
                    UserManager.getInstance().saveUser(user);
                    EventBus.getDefault().post(new UserUpdateEvent());
                    if (callback != null) {
                        callback.onUser(user);
                    }
                }, throwable -> {
                });
    }

    public void logout(Context context) {
        UserManager.getInstance().clearUser();
        EventBus.getDefault().post(new UserUpdateEvent());
    }
}
