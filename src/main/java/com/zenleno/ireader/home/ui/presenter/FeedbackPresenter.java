/*
 * Sends a user's feedback to the server and reports the outcome to FeedbackView.
 */
package com.zenleno.ireader.home.ui.presenter;

import android.os.Build;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.ui.contract.FeedbackContract;
import com.zenleno.ireader.message.server.entity.MsgSuggest;

import mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    /**
     * The feedback's source: this app.
     */
    private static final int SOURCE_APP = 1;
    private final HomeServer server = new HomeServer();

    public FeedbackPresenter(FeedbackContract.FeedbackView view) {
        super(view);
    }

    /**
     * type is the feedback type (status), images the uploaded pictures' addresses joined by ", ".
     */
    public void submitFeedback(int type, String content, String version, String images) {
        // The device model comes from Build.MODEL and the source is fixed at SOURCE_APP. Loading
        // is hidden on both outcomes before the success or the error message is shown.
        addDisposable(server.api().addFeedback(type, content, SOURCE_APP, Build.MODEL, version, images)
                .compose(server.<MsgSuggest>applyScheduler())
                .subscribe(result -> {
                    view.hideLoading();
                    view.showSubmitSuccess();
                }, throwable -> {
                    view.hideLoading();
                    view.showMessage(throwable.getMessage());
                }));
    }
}
