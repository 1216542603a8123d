package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The readers who urged a book (or an audiobook) this month, page by page.
 */
public interface HurryContract {
    interface View extends IView {
        void onHurryListLoaded(PageResult<Hurry> data);

        void showMessage(String msg);

        void onLoadError();

        void onEmpty();
    }
}
