package com.zenleno.ireader.user.ui.contract;

/**
 * The web sign-in confirmation (/activity/scan_login): the scanned code's uuid confirmed on the server.
 */
public interface ScanLoginContract {
    interface ScanLoginView extends mvp.IView {
        void onLoginConfirmed();

        void showMessage(String msg);
    }
}
