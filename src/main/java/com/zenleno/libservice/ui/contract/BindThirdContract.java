package com.zenleno.libservice.ui.contract;

import com.zenleno.libservice.server.entity.CaptchaInfo;

import mvp.IView;

/**
 * Joining a third-party sign-in to a phone number.
 */
public interface BindThirdContract {
    interface IView extends mvp.IView {
        void onCaptchaInfo(CaptchaInfo captchaInfo);

        /** The number may be bound: the SMS code can be sent with this captcha token. */
        void onCaptchaVerified(String dxToken);

        void startCountdown();

        void onBindSuccess();

        /** 400: the number has an account already; 409: it is bound to another account of that platform. */
        void onBindError(int code, String dxToken);

        void showMessage(String msg);
    }
}
