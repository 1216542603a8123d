package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BindState;

import mvp.IView;

/**
 * Linking and unlinking the account's WeChat, QQ and Weibo logins.
 */
public interface BindContract {
    interface OtherBindView extends IView {
        void onLoadStart();

        void onLoadEnd();

        void showBindState(BindState bindState);

        /** The state could not be loaded: the page offers a retry. */
        void initStateView();

        void onBindSuccess();

        void onUnbindSuccess();

        void showMessage(String message);
    }
}
