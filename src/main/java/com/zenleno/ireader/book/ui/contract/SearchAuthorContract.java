package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.SearchAuthor;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The search's authors tab: the authors whose name holds the keyword, page by page.
 */
public interface SearchAuthorContract {
    interface View extends IView {
        void onError(String msg);

        void showAuthors(PageResult<SearchAuthor> pageResult);
    }
}
