package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.server.entity.base.PageResult;

/**
 * The filter page (FilterActivity): the channel's types to filter by, a page of the matching books.
 */
public interface FilterContract {
    interface FilterView2 extends mvp.IView {
        void showFilter(Filter input);

        void showBookList(PageResult<BookPoster> bookPage);

        void showEmptyState();

        void showLoadError();

        void showToast(String msg);
    }
}
