/*
 * Declares the callbacks MsgPresenter drives for the official and shop message screens. They cover
 * unread counts, a page of notices, replies or official messages, an empty first page, and errors.
 */
package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgOfficial;

/**
 * The official and shop messages: station notices, replies on notice comments, shop messages.
 */
public interface MsgOfficialContract {
    interface OfficialView extends mvp.IView {
        void showToast(String message);

        /**
         * Sent only when page 1 has no rows; empty later pages still go to the loaded callbacks.
         */
        void onEmpty();

        /**
         * Follows showToast with the error's message on a failed request.
         */
        void onError();

        void onMsgCountLoaded(MsgCountIndex msgCountIndex);

        void onNoticesLoaded(PageResult<NoticeBean> noticeBeanPageResult);

        void onCommentsLoaded(PageResult<MsgComment> msgCommentPageResult);

        void onOfficialLoaded(PageResult<MsgOfficial> msgCommentPageResult);
    }
}
