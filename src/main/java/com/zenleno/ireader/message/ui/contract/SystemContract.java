/*
 * Declares the system messages page's view: a toast, a finished load, a failed load, or a loaded
 * page of SystemMessage.
 */
package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.SystemMessage;

/**
 * The system messages page.
 */
public interface SystemContract {
    interface View extends mvp.IView {
        void showToast(String message);

        void onLoadComplete();

        void onLoadFailed();

        void onSystemMessagesLoaded(PageResult<SystemMessage> pageResult);
    }
}
