package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The search's posts tab: the forum posts that match the keyword, page by page.
 */
public interface SearchTagContract {
    interface View extends IView {
        void showError(String message);

        void showResult(PageResult<Blog> result);
    }
}
