/*
 * Fetches LikeColumnEvent records through getColumnLikes, 20 to a page, and hands each page to
 * showList. On failure the error text goes to showMessage, followed by onLoadError so the view can
 * end its loading state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.LikeColumnEvent;
import com.zenleno.ireader.community.ui.contract.LikeColumnContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * Likes on the user's column comments, a page at a time.
 */
public class LikeColumnPresenter extends BasePresenter<LikeColumnContract.View> {
    private final CommunityServer server = new CommunityServer();

    public LikeColumnPresenter(LikeColumnContract.View view) {
        super(view);
    }

    public void loadLikeList(int page) {
        addDisposable(server.api().getColumnLikes(page, 20)
                .compose(server.<PageResult<LikeColumnEvent>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showMessage(e.getMessage()); view.onLoadError(); }));
    }
}
