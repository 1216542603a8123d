/*
 * Callbacks for the book list management screen: a page of lists, a load error, a toast, and
 * reloadList with an int id.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * Managing (deleting) the user's book lists.
 */
public interface ListManageContract {
    interface ListManageView extends IView {
        void showToast(String msg);

        void onLoadError();

        void reloadList(int id);

        void showBookList(PageResult<BookList> pageResult);
    }
}
