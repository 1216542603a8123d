package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.PostNovelListBean;

/**
 * My posts of one kind under one book or audiobook, a page at a time.
 */
public interface PostContract {
    interface View extends mvp.IView {
        void onPageLoaded(PageResult<PostNovelListBean> pageResult);

        void showLoading();

        void onLoadFailed();
    }
}
