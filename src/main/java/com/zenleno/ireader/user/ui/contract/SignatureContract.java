/*
 * Callbacks giving the signature page the saved signature after an update, or a message.
 */
package com.zenleno.ireader.user.ui.contract;

/**
 * Changing the signature.
 */
public interface SignatureContract {
    interface SignatureView extends mvp.IView {
        void onSignatureUpdated(String sign);

        void showMessage(String message);
    }
}
