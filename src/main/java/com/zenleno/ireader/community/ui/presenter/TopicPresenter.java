/*
 * Fetches the topic list a page per call and hands it to showTopics. onLoadComplete is called
 * first on both success and failure, so the view's loading state ends before the list or the error
 * message arrives.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.contract.TopicContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.Topic;

import mvp.BasePresenter;

/**
 * The topics, a page at a time.
 */
public class TopicPresenter extends BasePresenter<TopicContract.TopicView> {
    private final CommunityServer server = new CommunityServer();

    public TopicPresenter(TopicContract.TopicView view) {
        super(view);
    }

    public void loadTopics(int page) {
        addDisposable(server.api().getTopics(page)
                .compose(server.<PageResult<Topic>>applyScheduler())
                .subscribe(r -> { view.onLoadComplete(); view.showTopics(r); }, e -> { view.onLoadComplete(); view.showMessage(e.getMessage()); }));
    }
}
