/*
 * Drives a notice's detail screen: the notice itself, its comments page by page, posting a comment
 * and liking one. Each method makes its own request and registers the subscription through
 * addDisposable. The two writes tell the view they succeeded without passing on the server's
 * answer. The current user's id is read from UserManager at the moment each write is made.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.NoticeDetailContract;
import com.zenleno.libservice.manager.UserManager;

import mvp.BasePresenter;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailContract.IView> {
    private final HomeServer server = new HomeServer();

    public NoticeDetailPresenter(NoticeDetailContract.IView view) {
        super(view);
    }

    public void loadNotice(int articleId) {
        addDisposable(server.api().noticeDetail(articleId)
                .compose(server.<NoticeBean>applyScheduler())
                .subscribe(view::onNoticeLoaded, e -> view.showMessage(e.getMessage())));
    }

    public void loadComments(int noticeId, int page) {
        addDisposable(server.api().getNoticeComment(noticeId, page)
                .compose(server.<PageResult<NoticeComment>>applyScheduler())
                .subscribe(view::onCommentsLoaded, e -> {
                    view.showMessage(e.getMessage());
                    view.onLoadFailed();
                }));
    }

    public void addComment(int noticeId, String content) {
        addDisposable(server.api().addNoticeComment(noticeId, UserManager.getInstance().getUserId(), content)
                .compose(server.<NoticeComment>applyScheduler())
                .subscribe(comment -> view.onCommentAdded(), e -> view.showMessage(e.getMessage())));
    }

    /** Likes a comment (type 2) of the notice. */
    public void likeComment(int commentId) {
        addDisposable(server.api().noticeLike(2, commentId, UserManager.getInstance().getUserId(), 1)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onLiked(), e -> view.showMessage(e.getMessage())));
    }
}
