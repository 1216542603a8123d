/*
 * Callbacks for the user's fans list: a page of users, a load failure, or a message to show.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.IView;

/**
 * The user's fans.
 */
public interface FansMineContract {
    interface View extends IView {
        void onLoadFailed();

        void showMessage(String msg);

        void onLoadSuccess(PageResult<UserBean> data);
    }
}
