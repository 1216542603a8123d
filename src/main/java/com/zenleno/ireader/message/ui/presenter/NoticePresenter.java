/*
 * Loads the notice page's list in one request through MessageServer, with no paging. It hands the
 * list to the view, or on failure shows a toast and then calls onError.
 */
package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.ui.contract.NoticeContract;

import java.util.List;

import mvp.BasePresenter;

public class NoticePresenter extends BasePresenter<NoticeContract.View> {
    private final MessageServer server = new MessageServer();

    public NoticePresenter(NoticeContract.View view) {
        super(view);
    }

    public void loadNotices() {
        addDisposable(server.api().requestNotice()
                .compose(server.<List<NoticeBean>>applyScheduler())
                .subscribe(list -> view.onNoticesLoaded(list), e -> {
                    view.showToast(e.getMessage());
                    view.onError();
                }));
    }
}
