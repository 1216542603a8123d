/*
 * Turns user actions on a column comment's replies into CommunityServer calls and hands each
 * result or error text back to the view callback. Every request is composed with applyScheduler
 * and registered through addDisposable, so the BasePresenter holds its subscription. The two like
 * calls share one private request builder, and no state is kept between calls.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.request.CommentColumnRequest;
import com.zenleno.ireader.community.ui.contract.ColumnCommentContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

/**
 * A column comment's replies: paging, replying, editing and likes (status 1 on, 2 off).
 */
public class ColumnReplyPresenter extends BasePresenter<ColumnCommentContract.ViewCallback> {
    private final CommunityServer server = new CommunityServer();

    public ColumnReplyPresenter(ColumnCommentContract.ViewCallback view) {
        super(view);
    }

    public void getReplies(int postId, int page) {
        // Pages hold 20 replies. On failure the view gets the error text first and then
        // onLoadError, so it can end its loading state.
        addDisposable(server.api().getColumnReply(postId, page, 20)
                .compose(server.<PageResult<ColumnComment>>applyScheduler())
                .subscribe(r -> view.onCommentsLoaded(r), e -> { view.showToast(e.getMessage()); view.onLoadError(); }));
    }

    public void addReply(CommentColumnRequest request) {
        addDisposable(server.api().addColumnComment(request.toMap())
                .compose(server.<ColumnComment>applyScheduler())
                .subscribe(r -> view.addComment(r), e -> view.showToast(e.getMessage())));
    }

    public void editReply(CommentColumnRequest request, int position) {
        // Uses the same addColumnComment endpoint as addReply. Only the callback differs: the
        // returned comment replaces the one at the given list position instead of being appended.
        addDisposable(server.api().addColumnComment(request.toMap())
                .compose(server.<ColumnComment>applyScheduler())
                .subscribe(r -> view.replaceComment(r, position), e -> view.showToast(e.getMessage())));
    }

    public void likeComment(int postId, int status) {
        // The view gets the new state as status == 1, so 1 reports liked and any other value, such
        // as 2, reports unliked. It hears this only after the server accepts the change.
        addDisposable(like(postId, status).subscribe(r -> view.onLikeStateChanged(status == 1), e -> view.showToast(e.getMessage())));
    }

    public void likeReply(int postId, int position, int status) {
        addDisposable(like(postId, status).subscribe(r -> view.updateLikeState(position, status == 1), e -> view.showToast(e.getMessage())));
    }

    /**
     * Builds the body with post_id and with type set to the status. Both like methods use it, so
     * they differ only in which view callback they reach.
     */
    private io.reactivex.Observable<String> like(int postId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", postId);
        map.put("type", status);
        return server.api().columnLike(map).compose(server.<String>applyScheduler());
    }
}
