/*
 * Fetches the current user's forum comments through getCommentsMine, 20 to a page, and passes each
 * page to onLoadSuccess. On failure the error text goes to showMessage before onLoadFailed, so the
 * view can end its loading state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.ui.contract.CommentMineContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * The user's forum comments, a page at a time.
 */
public class CommentMinePresenter extends BasePresenter<CommentMineContract.View> {
    private final CommunityServer server = new CommunityServer();

    public CommentMinePresenter(CommentMineContract.View view) {
        super(view);
    }

    public void loadPage(int page) {
        addDisposable(server.api().getCommentsMine(page, 20)
                .compose(server.<PageResult<BlogComment>>applyScheduler())
                .subscribe(r -> view.onLoadSuccess(r), e -> { view.showMessage(e.getMessage()); view.onLoadFailed(); }));
    }
}
