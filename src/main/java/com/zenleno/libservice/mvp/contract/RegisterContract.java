package com.zenleno.libservice.mvp.contract;

import mvp.IView;

/**
 * The first register screen's contract: a free number gets its SMS code, then the account.
 */
public interface RegisterContract {
    interface View extends IView {
        /** The number is not registered yet. */
        void checkPhone();

        void startSmsCountdown();

        void onRegisterSuccess();

        void onRegisterDone();

        void showToast(String message);
    }
}
