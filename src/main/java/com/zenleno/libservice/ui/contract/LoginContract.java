package com.zenleno.libservice.ui.contract;

import mvp.IView;

/**
 * Signing in with a phone number and password, or through WeChat, QQ or Weibo.
 */
public interface LoginContract {
    interface View extends IView {
        void onLoginSuccess();

        void hideLoading();

        void goPhoneLogin();

        void showToast(String msg);

        /** A third-party account has no user here yet: the screen decides how to go on. */
        void onThirdPartyLogin(String type, String nickname, String avatar, String token);
    }
}
