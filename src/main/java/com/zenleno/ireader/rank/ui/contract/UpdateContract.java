package com.zenleno.ireader.rank.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A page of the lately updated books (UpdateActivity, LatestActivity), the finished books (YoungActivity), the hot list (HotRankFragment).
 */
public interface UpdateContract {
    interface View extends IView {
        void showBooks(PageResult<BookPoster> page);

        void showFailed();

        void showMessage(String msg);
    }
}
