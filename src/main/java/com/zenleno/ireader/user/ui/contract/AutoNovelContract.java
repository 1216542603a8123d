package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.AutoNovel;

/**
 * The auto-subscribe list of novels: a page at a time; selected rows unsubscribed together.
 */
public interface AutoNovelContract {
    interface View extends mvp.IView {
        void onLoadSuccess(PageResult<AutoNovel> data);

        void onEmpty();

        void onLoadError();

        void onCancelSuccess();

        void showMessage(String msg);
    }
}
