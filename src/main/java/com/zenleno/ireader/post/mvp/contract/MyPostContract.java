package com.zenleno.ireader.post.mvp.contract;

import app.model.MyPostNovelBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.ReleaseListBean;

/**
 * The list of the user's posts of one kind (my posts): a page at a time; the books (or audiobooks)
 * the user has posts on, a page at a time.
 */
public interface MyPostContract {
    interface View extends mvp.IView {
        void onLoadSuccess(PageResult<ReleaseListBean> pageResult);

        void onLoadError();
    }

    interface MyPostContractView extends mvp.IView {
        void onPageLoaded(PageResult<MyPostNovelBean> pageResult);

        void showEmptyState();
    }
}
