package com.zenleno.libservice.mvp.contract;

import mvp.IView;

/**
 * One-key sign-in with the phone's own number.
 */
public interface FastLoginContract {
    interface IView extends mvp.IView {
        void onLoginSuccess();
    }
}
