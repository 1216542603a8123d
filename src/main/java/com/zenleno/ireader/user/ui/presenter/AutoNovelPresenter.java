/*
 * Lists the user's auto-subscribed books page by page, in one of two lists chosen by type, and
 * reverses a chosen set of them. Listing goes through UserServer. Cancelling goes through
 * BookServer, with a different endpoint for each list, so the type given to cancelSubscribe must
 * match the list the ids came from.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.AutoNovel;
import com.zenleno.ireader.user.ui.contract.AutoNovelContract;

import mvp.BasePresenter;

public class AutoNovelPresenter extends BasePresenter<AutoNovelContract.View> {
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();
    private final BookServer bookServer = new BookServer();

    public AutoNovelPresenter(AutoNovelContract.View view) {
        super(view);
    }

    /** type 1: the books subscribed without the pop-up; 2: the books subscribed automatically. */
    public void loadNovels(int page, int type) {
        addDisposable(server.api().autoNovels(page, PAGE_SIZE, type)
                .compose(server.<PageResult<AutoNovel>>applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page calls onEmpty. Empty later pages go to
                    // onLoadSuccess.
                    if (page == 1 && result.getData().isEmpty()) {
                        view.onEmpty();
                    } else {
                        view.onLoadSuccess(result);
                    }
                }, throwable -> view.onLoadError()));
    }

    /** ids: the selected books' ids, comma-separated; the pop-up comes back (type 1) or automatic subscription ends (type 2). */
    public void cancelSubscribe(String ids, int type) {
        // Type 1 calls autoSubscribe with 1, and any other type calls changeNovelAutoSubcribe with
        // 0. For example, type 2 with ids "3,7" sends changeNovelAutoSubcribe("3,7", 0). The reply
        // string is ignored on success.
        addDisposable((type == 1 ? bookServer.api().autoSubscribe(ids, 1) : bookServer.api().changeNovelAutoSubcribe(ids, 0))
                .compose(bookServer.<String>applyScheduler())
                .subscribe(msg -> view.onCancelSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
