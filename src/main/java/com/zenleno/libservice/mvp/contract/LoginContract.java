package com.zenleno.libservice.mvp.contract;

import mvp.IView;

/**
 * The first sign-in screen's contract: phone number and password, or a third-party union id.
 */
public interface LoginContract {
    interface View extends IView {
        void onLoginSuccess();

        void dismissLoading();

        void goPhoneLogin();

        void showToast(String message);
    }
}
