/*
 * Callbacks for the user's own book lists: a page of lists, an empty state, a message, or removal
 * of one row by position.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The user's own book lists.
 */
public interface ListContract {
    interface IListManageView extends IView {
        void showEmptyList();

        void removeItem(int position);

        void showMessage(String message);

        void showBookLists(PageResult<BookList> result);
    }
}
