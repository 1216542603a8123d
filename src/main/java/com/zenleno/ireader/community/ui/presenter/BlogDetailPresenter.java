/*
 * Runs the network calls of a forum post screen and reports each outcome to
 * BlogDetailContract.View: the post, a page of comments, likes and stars, and three kinds of
 * comment writes. addComment, replyComment and editComment all send the same addBlogComment
 * request through comment(). They differ only in which view callback gets the returned post and
 * whether a list index goes with it. Every failure passes its message to showMessage, and a failed
 * loadBlogDetail also stops refreshing and reports onLoadFailed.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.BlogDetail;
import com.zenleno.ireader.community.server.request.BlogCommentRequest;
import com.zenleno.ireader.community.server.request.CommentBlogRequest;
import com.zenleno.ireader.community.server.result.CommentBlogResult;
import com.zenleno.ireader.community.ui.contract.BlogDetailContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import io.reactivex.Observable;
import mvp.BasePresenter;

/**
 * A forum post and its comments: loading, commenting, replying, editing, likes and stars
 * (status 1 on, 2 off).
 */
public class BlogDetailPresenter extends BasePresenter<BlogDetailContract.View> {
    private final CommunityServer server = new CommunityServer();

    public BlogDetailPresenter(BlogDetailContract.View view) {
        super(view);
    }

    /**
     * isModify is passed back unchanged with the loaded post; the presenter itself does not read
     * it.
     */
    public void loadBlogDetail(int threadId, boolean isModify) {
        addDisposable(server.api().getBlogDetail(threadId)
                .compose(server.<BlogDetail>applyScheduler())
                .subscribe(r -> { view.stopRefreshing(); view.onBlogDetailLoaded(r, isModify); },
                        e -> { view.stopRefreshing(); view.showMessage(e.getMessage()); view.onLoadFailed(); }));
    }

    /**
     * All query parameters come from request.toMap().
     */
    public void loadComments(BlogCommentRequest request) {
        addDisposable(server.api().getCommentList(request.toMap())
                .compose(server.<PageResult<BlogComment>>applyScheduler())
                .subscribe(r -> view.onCommentsLoaded(r), e -> view.showMessage(e.getMessage())));
    }

    /**
     * On success the view receives the status that was sent (1 on, 2 off), not a value read from
     * the response.
     */
    public void likeBlog(int postId, int status) {
        addDisposable(server.api().thumbLike(postId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLikeStatusChanged(status), e -> view.showMessage(e.getMessage())));
    }

    public void collectBlog(int threadId, int status) {
        addDisposable(server.api().star(threadId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onCollectStatusChanged(status), e -> view.showMessage(e.getMessage())));
    }

    /**
     * Uses the same endpoint as likeBlog. index names the comment row to update, and status 1
     * becomes true while any other value becomes false.
     */
    public void likeComment(int postId, int index, int status) {
        addDisposable(server.api().thumbLike(postId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onCommentLikeChanged(index, status == 1), e -> view.showMessage(e.getMessage())));
    }

    public void addComment(CommentBlogRequest request) {
        addDisposable(comment(request).subscribe(r -> view.onCommentAdded(r.getPost()), e -> view.showMessage(e.getMessage())));
    }

    public void replyComment(CommentBlogRequest request, int index) {
        addDisposable(comment(request).subscribe(r -> view.onReplyAdded(r.getPost(), index), e -> view.showMessage(e.getMessage())));
    }

    public void editComment(CommentBlogRequest request, int index) {
        addDisposable(comment(request).subscribe(r -> view.onCommentUpdated(r.getPost(), index), e -> view.showMessage(e.getMessage())));
    }

    /**
     * Shared by the three comment writes, which call the same endpoint with the same scheduler and
     * differ only in their success callbacks.
     */
    private Observable<CommentBlogResult> comment(CommentBlogRequest request) {
        return server.api().addBlogComment(request.toMap()).compose(server.<CommentBlogResult>applyScheduler());
    }
}
