/*
 * Callbacks for the followed-users list: a page of users, an error state, or a toast message.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;
import java.util.List;

import mvp.IView;

/**
 * The users the user follows.
 */
public interface FollowMineContract {
    interface View extends IView {
        void showToast(String msg);

        void showError();

        void showList(PageResult<UserBean> result);
    }
}
