package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.SearchAllIndex;

import mvp.IView;

/**
 * The search page before a keyword: the server's hot keywords and specials.
 */
public interface SearchAllContract {
    interface View extends IView {
        void showSearchIndex(SearchAllIndex index);

        void showMessage(String msg);
    }
}
