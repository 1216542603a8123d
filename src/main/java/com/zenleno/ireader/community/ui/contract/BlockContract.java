/*
 * Callbacks by which the blocked-users screen receives a message, a load failure, or one page of
 * users.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.IView;

/**
 * The user's blocked users.
 */
public interface BlockContract {
    interface BlockView extends IView {
        void showToast(String msg);

        void showError();

        void showBlocks(PageResult<UserBean> result);
    }
}
