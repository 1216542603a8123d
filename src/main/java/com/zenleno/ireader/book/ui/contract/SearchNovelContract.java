package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.List;

import mvp.IView;

/**
 * The search's books tab: the books whose name or author holds the keyword, page by page, under a
 * header of the books tagged with it.
 */
public interface SearchNovelContract {
    interface View extends IView {
        void onError(String msg);

        void showNovelHeader(String title, List<BookPoster> posters);

        void showNovels(PageResult<BookPoster> pageResult);
    }
}
