/*
 * Fetches the reading history for a view one page at a time, handing each page of book posters to
 * the view; on failure it shows the error's message and then calls onLoadFailed.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.HistoryContract;
import com.zenleno.ireader.user.server.UserServer;

import mvp.BasePresenter;

public class HistoryPresenter extends BasePresenter<HistoryContract.IView> {
    private final UserServer server = new UserServer();

    public HistoryPresenter(HistoryContract.IView view) {
        super(view);
    }

    public void loadHistory(int page) {
        // The page size is fixed at 10; only the page number comes from the caller.
        addDisposable(server.api().getHistory(page, 10)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(view::onHistoryLoaded, e -> {
                    view.showMessage(e.getMessage());
                    view.onLoadFailed();
                }));
    }
}
