/*
 * Callbacks for the starred book lists screen: a page of lists, an error, a message, removal of a
 * row by position, and onRetry.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The book lists the user starred.
 */
public interface ListStarContract {
    interface IListStarView extends IView {
        void onRetry();

        void removeItem(int position);

        void showMessage(String message);

        void showError();

        void showBookLists(PageResult<BookList> result);
    }
}
