package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.home.server.entity.base.PageNoticResult;

/**
 * A notice comment's page (NoticeReplyActivity): a page of its replies, a new reply.
 */
public interface NoticeReplyContract {
    interface IView extends mvp.IView {
        void onRepliesLoaded(PageNoticResult<NoticeReply> result);

        void onReplyAdded();

        void onLoadFailed();

        void showMessage(String msg);
    }
}
