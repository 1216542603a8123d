package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MsgSuggest;

/**
 * A feedback thread: the feedback and the replies under it, and the user's reply to it.
 */
public interface MsgSuggestContract {
    interface View extends mvp.IView {
        void showThread(PageResult<MsgSuggest> result);

        void onReplied(MsgSuggest reply);

        void showToast(String msg);
    }
}
