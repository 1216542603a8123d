/*
 * Loads the official message screens' data for an OfficialView through MessageServer. It loads
 * unread counts, official messages of one type, and replies on notice comments. Each request is
 * registered with addDisposable. In both list loads, an empty first page calls onEmpty and any
 * other page goes to its loaded callback. A failure shows a toast with the error's message and
 * then calls onError.
 */
package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgOfficial;
import com.zenleno.ireader.message.ui.contract.MsgOfficialContract;

import mvp.BasePresenter;

public class MsgPresenter extends BasePresenter<MsgOfficialContract.OfficialView> {
    /**
     * Used only by loadCommentMessages; the official request sends type in its place.
     */
    private static final int PAGE_SIZE = 10;
    private final MessageServer server = new MessageServer();

    public MsgPresenter(MsgOfficialContract.OfficialView view) {
        super(view);
    }

    public void loadMsgCount() {
        addDisposable(server.api().getUnread()
                .compose(server.<MsgCountIndex>applyScheduler())
                .subscribe(count -> view.onMsgCountLoaded(count), e -> view.showToast(e.getMessage())));
    }

    /** type 1: the station's messages, 2: the shop's. */
    public void loadOfficialMessages(int page, int type) {
        // Unlike the comment request, this one sends no page size, so the server decides how many
        // rows a page holds.
        addDisposable(server.api().getMsgOfficial(page, type)
                .compose(server.<PageResult<MsgOfficial>>applyScheduler())
                .subscribe(result -> {
                    // For example, page 1 with [] calls onEmpty, page 2 with [] calls
                    // onOfficialLoaded with that empty page, and page 1 with a null list also
                    // calls onEmpty.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.onEmpty();
                    } else {
                        view.onOfficialLoaded(result);
                    }
                }, e -> {
                    view.showToast(e.getMessage());
                    view.onError();
                }));
    }

    /** Replies on the user's notice comments. */
    public void loadCommentMessages(int page) {
        // Pages of ten, judged empty the same way as the official messages.
        addDisposable(server.api().getMsgNotice(page, PAGE_SIZE)
                .compose(server.<PageResult<MsgComment>>applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.onEmpty();
                    } else {
                        view.onCommentsLoaded(result);
                    }
                }, e -> {
                    view.showToast(e.getMessage());
                    view.onError();
                }));
    }
}
