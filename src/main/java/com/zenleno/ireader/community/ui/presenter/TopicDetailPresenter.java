/*
 * Loads a topic's books a page per call, likes the topic, and adds a listed book to the user's
 * shelf. Books and likes go through CommunityServer. The shelf call goes through BookServer with
 * its own scheduler, and the user id is read from UserManager at call time.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.contract.TopicDetailContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.manager.UserManager;

import mvp.BasePresenter;

/**
 * A topic's books, a page at a time, and liking it.
 */
public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.TopicDetailView> {
    private final CommunityServer server = new CommunityServer();
    private final BookServer bookServer = new BookServer();

    public TopicDetailPresenter(TopicDetailContract.TopicDetailView view) {
        super(view);
    }

    public void loadBooks(int topicId, int page) {
        // onLoadComplete runs on both paths before the result or message, so the view's refresh
        // state ends either way.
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

    public void addShelf(ListItem item, int position) {
        // On success the item is marked shelved with is_shelf 1 before the view refreshes that
        // position, so the row redraws from the updated item. On failure the item is left
        // unchanged.
        addDisposable(bookServer.api().addShell(UserManager.getInstance().getUserId(), item.getNovel_id())
                .compose(bookServer.<String>applyScheduler())
                .subscribe(r -> { item.setIs_shelf(1); view.onAddedToShelf(position); }, e -> view.showMessage(e.getMessage())));
    }
}
