package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MarkDirectoryBean;

/**
 * The collections page's marks tab: the books (or audiobooks) the user has marks in, a page at a time.
 */
public interface MarkDirectoryContract {
    interface View extends mvp.IView {
        void onMarkDirectoryLoaded(PageResult<MarkDirectoryBean> result);

        void onError();
    }
}
