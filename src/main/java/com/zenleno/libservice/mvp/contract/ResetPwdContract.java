/*
 * View callbacks for the SMS-code password reset: code sent, password reset, or a message.
 */
package com.zenleno.libservice.mvp.contract;

import mvp.IView;

/**
 * The SMS-code password reset.
 */
public interface ResetPwdContract {
    interface IView extends mvp.IView {
        void onSendCodeSuccess();

        void onResetSuccess();

        void showMessage(String msg);
    }
}
