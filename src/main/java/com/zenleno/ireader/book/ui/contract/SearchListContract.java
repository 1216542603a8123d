package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The search's book-lists tab: the lists whose title holds the keyword, page by page.
 */
public interface SearchListContract {
    interface View extends IView {
        void onError(String msg);

        void showLists(PageResult<BookList> pageResult);
    }
}
