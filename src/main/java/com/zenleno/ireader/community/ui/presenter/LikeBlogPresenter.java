/*
 * Fetches the like events on the current user's forum posts, 20 to a page, and hands each page to
 * showList. On failure the error text goes to showMessage, then onLoadError lets the view end its
 * loading state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.LikeEvent;
import com.zenleno.ireader.community.ui.contract.LikeBlogContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * Likes on the user's forum posts, a page at a time.
 */
public class LikeBlogPresenter extends BasePresenter<LikeBlogContract.View> {
    private final CommunityServer server = new CommunityServer();

    public LikeBlogPresenter(LikeBlogContract.View view) {
        super(view);
    }

    public void loadLikeList(int page) {
        addDisposable(server.api().getLikes(page, 20)
                .compose(server.<PageResult<LikeEvent>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showMessage(e.getMessage()); view.onLoadError(); }));
    }
}
