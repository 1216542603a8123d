package com.zenleno.ireader.post.mvp.contract;

import app.model.MyPostNovelBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;

/**
 * My posts: the books (or audiobooks) the user has posts on, a page at a time.
 */
public interface MyPostContract {
    interface MyPostContractView extends mvp.IView {
        void onPageLoaded(PageResult<MyPostNovelBean> pageResult);

        void showEmptyState();
    }
}
