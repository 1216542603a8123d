package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.contract.TopicDetailContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * A topic's books, a page at a time, and liking it.
 */
public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.TopicDetailView> {
    private final CommunityServer server = new CommunityServer();

    public TopicDetailPresenter(TopicDetailContract.TopicDetailView view) {
        super(view);
    }

    public void loadBooks(int topicId, int page) {
        addDisposable(server.api().getTopicList(page, topicId)
                .compose(server.<PageResult<ListItem>>applyScheduler())
                .subscribe(r -> { view.onLoadComplete(); view.showBooks(r); }, e -> { view.onLoadComplete(); view.showMessage(e.getMessage()); }));
    }

    /** type 1 likes, 2 takes the like back; like_type 3 is a topic. */
    public void like(int topicId, int type) {
        addDisposable(server.api().topicLike(type, topicId, 3)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLiked(type), e -> view.showMessage(e.getMessage())));
    }
}
