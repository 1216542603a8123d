/*
 * Loads one feedback thread and sends the user's replies to it. Thread pages of twenty come from
 * MessageServer. Replies go through HomeServer's addFeedback, and the saved reply is handed back
 * to onReplied. Both requests are registered with addDisposable, and their errors reach the view
 * only as a toast.
 */
package com.zenleno.ireader.message.ui.presenter;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.ui.contract.MsgSuggestContract;

import mvp.BasePresenter;

public class MsgSuggestPresenter extends BasePresenter<MsgSuggestContract.View> {
    private static final int PAGE_SIZE = 20;
    /** the app's source number on feedback */
    private static final int SOURCE_APP = 1;
    private final MessageServer server = new MessageServer();
    private final HomeServer homeServer = new HomeServer();

    public MsgSuggestPresenter(MsgSuggestContract.View view) {
        super(view);
    }

    public void getThread(int feedbackId, int page) {
        // feedbackId is sent as the parent id, where FeedbackPresenter sends 0 to list the entries
        // themselves. Every page, even an empty one, goes to showThread.
        addDisposable(server.api().getMsgSuggest(feedbackId, page, PAGE_SIZE)
                .compose(server.<PageResult<MsgSuggest>>applyScheduler())
                .subscribe(result -> view.showThread(result), e -> view.showToast(e.getMessage())));
    }

    /** A reply under the feedback: text, a picture, or both. */
    public void reply(int feedbackId, int status, String text, String img) {
        // status, text and img pass through unchanged. Each reply also carries SOURCE_APP, the
        // device model from Build.MODEL and the app's version name from AppUtils.
        addDisposable(homeServer.api().addFeedback(feedbackId, status, text, img, SOURCE_APP, Build.MODEL, AppUtils.getAppVersionName())
                .compose(homeServer.<MsgSuggest>applyScheduler())
                .subscribe(reply -> view.onReplied(reply), e -> view.showToast(e.getMessage())));
    }
}
