package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A book list's detail: its books, page by page, and the star on it.
 */
public interface ListDetailContract {
    interface IListDetailView extends IView {
        void showBooks(PageResult<ListItem> result);

        void showStar(boolean starred);

        void showMessage(String message);

        void showError();
    }
}
