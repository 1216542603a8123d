/*
 * Sends a post, turned into a map by PublishRequest, to the publish endpoint and reports only
 * success or failure to the view. The PublishResult body is not passed on: success only calls
 * onPublishSuccess. On failure the error text goes to showMessage before onPublishFailed.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.request.PublishRequest;
import com.zenleno.ireader.community.server.result.PublishResult;
import com.zenleno.ireader.community.ui.contract.PublishContract;

import mvp.BasePresenter;

/**
 * Publishes a forum post (or the edit of one); the server refuses one without a title or text.
 */
public class PublishPresenter extends BasePresenter<PublishContract.PublishView> {
    private final CommunityServer server = new CommunityServer();

    public PublishPresenter(PublishContract.PublishView view) {
        super(view);
    }

    public void publish(PublishRequest request, boolean isModify) {
        addDisposable(server.api().publish(request.toMap())
                .compose(server.<PublishResult>applyScheduler())
                .subscribe(r -> view.onPublishSuccess(), e -> { view.showMessage(e.getMessage()); view.onPublishFailed(); }));
    }
}
