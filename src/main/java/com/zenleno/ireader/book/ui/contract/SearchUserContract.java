package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.SearchUser;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The search's users tab: the users whose nickname holds the keyword, page by page.
 */
public interface SearchUserContract {
    interface View extends IView {
        void showError(String message);

        void showResult(PageResult<SearchUser> result);
    }
}
