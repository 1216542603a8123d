/*
 * Fetches the current user's column comments from CommunityServer, 20 to a page, and passes each
 * page to onLoadSuccess. On failure the view first gets the error text and then onLoadFailed, so
 * it can stop its refresh or load-more state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnCommentEvent;
import com.zenleno.ireader.community.ui.contract.CommentColumnContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * The user's column comments, a page at a time.
 */
public class CommentColumnPresenter extends BasePresenter<CommentColumnContract.View> {
    private final CommunityServer server = new CommunityServer();

    public CommentColumnPresenter(CommentColumnContract.View view) {
        super(view);
    }

    public void loadPage(int page) {
        addDisposable(server.api().getCommentsColumnMine(page, 20)
                .compose(server.<PageResult<ColumnCommentEvent>>applyScheduler())
                .subscribe(r -> view.onLoadSuccess(r), e -> { view.showMessage(e.getMessage()); view.onLoadFailed(); }));
    }
}
