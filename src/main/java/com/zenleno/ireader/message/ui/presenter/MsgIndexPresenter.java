/*
 * Serves the message index screen with three separate requests through MessageServer: unread
 * counts, the index data, and marking all messages read. Each one is registered with
 * addDisposable, reports success to its own view method and sends any error's message to
 * showMessage. They do not depend on each other and can be called in any order.
 */
package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgIndexBean;
import com.zenleno.ireader.message.ui.contract.MsgIndexContract;

import mvp.BasePresenter;

public class MsgIndexPresenter extends BasePresenter<MsgIndexContract.MsgIndexView> {
    private final MessageServer server = new MessageServer();

    public MsgIndexPresenter(MsgIndexContract.MsgIndexView view) {
        super(view);
    }

    public void loadMessageCount() {
        addDisposable(server.api().getUnread()
                .compose(server.<MsgCountIndex>applyScheduler())
                .subscribe(count -> view.showMessageCount(count), e -> view.showMessage(e.getMessage())));
    }

    public void loadMessageIndex() {
        addDisposable(server.api().getUserMsgIndexData()
                .compose(server.<MsgIndexBean>applyScheduler())
                .subscribe(index -> view.showMessageIndex(index), e -> view.showMessage(e.getMessage())));
    }

    /** The bar's right action: marks all messages read. */
    public void submitRightAction() {
        // The String body of the clear answer is not used; success alone triggers
        // onRightActionSuccess.
        addDisposable(server.api().clearMsg()
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onRightActionSuccess(), e -> view.showMessage(e.getMessage())));
    }
}
