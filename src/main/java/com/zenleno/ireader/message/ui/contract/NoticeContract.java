/*
 * Declares the notice page's view: a toast, the loaded notice list, or an error.
 */
package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.home.server.entity.NoticeBean;

import java.util.List;

/**
 * The notices page.
 */
public interface NoticeContract {
    interface View extends mvp.IView {
        void showToast(String message);

        void onNoticesLoaded(List<NoticeBean> noticeBeanList);

        void onError();
    }
}
