/*
 * Loads the user's feedback entries a page of ten at a time for a FeedbackView. The request goes
 * through MessageServer's scheduler and is registered with addDisposable. An empty first page is
 * reported as empty; any other page goes to showFeedbacks, and errors go to a toast followed by
 * onLoadFailed.
 */
package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.ui.contract.FeedbackContract;

import mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    private static final int PAGE_SIZE = 10;
    private final MessageServer server = new MessageServer();

    public FeedbackPresenter(FeedbackContract.FeedbackView view) {
        super(view);
    }

    /** A page of the user's feedback (parent 0: the entries, not their threads). */
    public void getFeedbacks(int page) {
        addDisposable(server.api().getMsgSuggest(0, page, PAGE_SIZE)
                .compose(server.<PageResult<MsgSuggest>>applyScheduler())
                .subscribe(result -> {
                    // Only page 1 with no rows shows the empty state. An empty page 2 still
                    // reaches showFeedbacks, so the view must end its own paging.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.showEmpty();
                    } else {
                        view.showFeedbacks(result);
                    }
                }, e -> {
                    // Every failure gives both calls, toast first.
                    view.showToast(e.getMessage());
                    view.onLoadFailed();
                }));
    }
}
