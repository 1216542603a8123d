/*
 * Callbacks telling the nickname page the update succeeded, or giving it a message.
 */
package com.zenleno.ireader.user.ui.contract;

/**
 * Changing the nickname.
 */
public interface NicknameContract {
    interface NicknameView extends mvp.IView {
        void onNicknameUpdated();

        void showMessage(String message);
    }
}
