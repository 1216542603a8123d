package com.zenleno.libservice.ui.contract;

import com.zenleno.libservice.server.entity.CaptchaInfo;

import mvp.IView;

/**
 * Registering with a phone number: captcha, SMS code, then the account.
 */
public interface RegisterContract {
    interface RegisterView extends IView {
        void onCaptchaInfo(CaptchaInfo info);

        /** The number may register: the SMS code can be sent with this captcha token. */
        void onCaptchaVerified(String token);

        void startCountdown();

        void onRegisterSuccess();

        void onRegisterFailed();

        void showMessage(String message);
    }
}
