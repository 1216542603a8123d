package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;

/**
 * A notice's page (NoticeActivity): its text, a page of its comments, a new comment, a like (the list is asked again).
 */
public interface NoticeDetailContract {
    interface IView extends mvp.IView {
        void onNoticeLoaded(NoticeBean notice);

        void onCommentsLoaded(PageResult<NoticeComment> result);

        void onCommentAdded();

        void onLiked();

        void onLoadFailed();

        void showMessage(String msg);
    }
}
