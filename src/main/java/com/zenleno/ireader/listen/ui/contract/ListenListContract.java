package com.zenleno.ireader.listen.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.entity.ListenItemBean;

import mvp.IView;

/**
 * An audiobook list (latest, best or hot), page by page.
 */
public interface ListenListContract {
    interface ListenListView extends IView {
        void showListenList(PageResult<ListenItemBean> result);

        void showError();
    }
}
