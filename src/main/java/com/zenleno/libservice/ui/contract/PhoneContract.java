/*
 * Callbacks for binding or changing the signed-in number: captcha shown, captcha passed with a
 * token, countdown, number updated, or a message.
 */
package com.zenleno.libservice.ui.contract;

import com.zenleno.libservice.server.entity.CaptchaInfo;

import mvp.IView;

/**
 * Binding (or changing) the signed-in user's phone number.
 */
public interface PhoneContract {
    interface PhoneView extends IView {
        void onCaptchaInfo(CaptchaInfo info);

        void onCaptchaVerified(String token);

        void startCountdown();

        void onPhoneUpdated(String mobile);

        void showMessage(String message);
    }
}
