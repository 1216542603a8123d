package com.zenleno.libservice.ui.contract;

import com.zenleno.libservice.server.entity.CaptchaInfo;

import mvp.IView;

/**
 * Setting a new password with an SMS code.
 */
public interface ResetContract {
    interface View extends IView {
        void onCaptchaInfo(CaptchaInfo captchaInfo);

        void onCodeSent();

        void onResetSuccess();

        void onResetFailed();

        void showMessage(String msg);
    }
}
