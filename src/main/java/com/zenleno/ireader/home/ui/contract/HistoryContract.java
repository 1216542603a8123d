package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

/**
 * The reading history (HistoryFragment): a page of the books read.
 */
public interface HistoryContract {
    interface IView extends mvp.IView {
        void onHistoryLoaded(PageResult<BookPoster> result);

        void onLoadFailed();

        void showMessage(String msg);
    }
}
