/*
 * Runs the network calls of a comment's reply screen for BlogReplyContract.BlogReplyView: loading
 * replies a page at a time, liking the comment or one of its replies, and adding or editing a
 * reply. Results go to view callbacks and failures to showToast.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.request.CommentBlogRequest;
import com.zenleno.ireader.community.server.result.CommentBlogResult;
import com.zenleno.ireader.community.ui.contract.BlogReplyContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * A forum comment and its replies: the comment on the first page, paging, replying, editing and
 * likes (status 1 on, 2 off).
 */
public class BlogReplyPresenter extends BasePresenter<BlogReplyContract.BlogReplyView> {
    private final CommunityServer server = new CommunityServer();

    public BlogReplyPresenter(BlogReplyContract.BlogReplyView view) {
        super(view);
    }

    /**
     * Page 1 also fetches the comment itself. The two requests run side by side, so showComment
     * and showComments may arrive in either order. Later pages fetch replies only.
     */
    public void getReplies(int threadId, int postId, int page) {
        if (page == 1) {
            addDisposable(server.api().getSingleComment(postId)
                    .compose(server.<BlogComment>applyScheduler())
                    .subscribe(r -> view.showComment(r), e -> view.showToast(e.getMessage())));
        }
        // hideLoading runs on both outcomes of this reply request, but not for the single-comment
        // request above.
        addDisposable(server.api().getBlogReply(threadId, postId, page, 20)
                .compose(server.<PageResult<BlogComment>>applyScheduler())
                .subscribe(r -> { view.hideLoading(); view.showComments(r); },
                        e -> { view.hideLoading(); view.showToast(e.getMessage()); }));
    }

    /**
     * Likes the comment at the top of the screen; status 1 reports it as liked and any other value
     * as unliked.
     */
    public void likeComment(int postId, int status) {
        addDisposable(server.api().thumbLike(postId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.showLiked(status == 1), e -> view.showToast(e.getMessage())));
    }

    /**
     * position picks the reply row whose like state changes; status 1 becomes true.
     */
    public void likeReply(int postId, int position, int status) {
        addDisposable(server.api().thumbLike(postId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.updateLikeState(position, status == 1), e -> view.showToast(e.getMessage())));
    }

    public void addReply(CommentBlogRequest request) {
        addDisposable(server.api().addBlogComment(request.toMap())
                .compose(server.<CommentBlogResult>applyScheduler())
                .subscribe(r -> view.addComment(r.getPost()), e -> view.showToast(e.getMessage())));
    }

    /**
     * Uses the same endpoint as addReply; only the callback differs, replacing the row at position
     * with the returned post.
     */
    public void editReply(CommentBlogRequest request, int position) {
        addDisposable(server.api().addBlogComment(request.toMap())
                .compose(server.<CommentBlogResult>applyScheduler())
                .subscribe(r -> view.updateComment(r.getPost(), position), e -> view.showToast(e.getMessage())));
    }
}
