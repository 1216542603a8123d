/*
 * Declares what the feedback list screen is told: a toast, a failed load, an empty list, a page of
 * MsgSuggest entries or one feedback's detail.
 */
package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.FeedbackDetail;
import com.zenleno.ireader.message.server.entity.MsgSuggest;

/**
 * The feedback messages: the user's feedback, a page at a time.
 */
public interface FeedbackContract {
    interface FeedbackView extends mvp.IView {
        void showToast(String msg);

        void onLoadFailed();

        void showEmpty();

        /**
         * FeedbackPresenter sends every page here except an empty first page.
         */
        void showFeedbacks(PageResult<MsgSuggest> msgSuggestPageResult);

        void showDetail(FeedbackDetail feedbackDetail);
    }
}
