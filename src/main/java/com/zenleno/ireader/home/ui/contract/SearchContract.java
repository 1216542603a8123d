/*
 * Declares the search page's view callbacks: a page of matching books, an empty result, a load
 * error and a message to show.
 */
package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * Searching books by name, author or tags.
 */
public interface SearchContract {
    interface View extends IView {
        void showSearchResult(PageResult<BookPoster> result);

        void showEmpty();

        void onLoadError();

        void showMessage(String message);
    }
}
