/*
 * Declares the callbacks that RankPresenter makes on a ranking screen: a page of posters on
 * success, or a message followed by showFailed on error.
 */
package com.zenleno.ireader.rank.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * One page of a ranking (RankActivity).
 */
public interface RankContract {
    interface View extends IView {
        void showRank(PageResult<BookPoster> page);

        void showFailed();

        void showMessage(String msg);
    }
}
