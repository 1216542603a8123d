/*
 * Lists the replies under one notice comment page by page and posts new replies to it, reporting
 * each result to the view. A failed page load shows the message and then calls onLoadFailed, while
 * a failed post only shows the message.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.home.server.entity.base.PageNoticResult;
import com.zenleno.ireader.home.ui.contract.NoticeReplyContract;
import com.zenleno.libservice.manager.UserManager;

import mvp.BasePresenter;

public class NoticeReplyPresenter extends BasePresenter<NoticeReplyContract.IView> {
    private final HomeServer server = new HomeServer();

    public NoticeReplyPresenter(NoticeReplyContract.IView view) {
        super(view);
    }

    public void loadReplies(int commentId, int page) {
        addDisposable(server.api().getNoticeReply(commentId, page)
                .compose(server.<PageNoticResult<NoticeReply>>applyScheduler())
                .subscribe(view::onRepliesLoaded, e -> {
                    view.showMessage(e.getMessage());
                    view.onLoadFailed();
                }));
    }

    /** A reply to the comment itself (reply type 0, no reply above it), to the comment's writer. */
    public void addReply(int commentId, int toUid, String content) {
        // The sender is the user UserManager holds when the call is made and the receiver is
        // toUid; the created reply is not passed to the view.
        addDisposable(server.api().addNoticeReply(commentId, 0, 0, content, UserManager.getInstance().getUserId(), toUid)
                .compose(server.<NoticeReply>applyScheduler())
                .subscribe(reply -> view.onReplyAdded(), e -> view.showMessage(e.getMessage())));
    }
}
