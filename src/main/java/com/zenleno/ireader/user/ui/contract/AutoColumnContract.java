package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.AutoColumn;

/**
 * The auto-subscribe list of columns: a page at a time; selected rows unsubscribed together.
 */
public interface AutoColumnContract {
    interface View extends mvp.IView {
        void onLoadSuccess(PageResult<AutoColumn> data);

        void onEmpty();

        void onLoadError();

        void onCancelSuccess();

        void showMessage(String msg);
    }
}
