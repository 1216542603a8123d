/*
 * Pages the user's auto-subscribed columns into AutoColumnContract.View and cancels
 * auto-subscription for the ones picked. Each request goes through its server's applyScheduler and
 * is registered with addDisposable. The subscribe lambdas then pass the results and errors back to
 * the view.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.AutoColumn;
import com.zenleno.ireader.user.ui.contract.AutoColumnContract;

import mvp.BasePresenter;

public class AutoColumnPresenter extends BasePresenter<AutoColumnContract.View> {
    /**
     * Rows asked for per page, sent with every loadColumns call along with the page number.
     */
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();
    private final CommunityServer communityServer = new CommunityServer();

    public AutoColumnPresenter(AutoColumnContract.View view) {
        super(view);
    }

    public void loadColumns(int page) {
        addDisposable(server.api().autoColumn(page, PAGE_SIZE)
                .compose(server.<PageResult<AutoColumn>>applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page counts as having no columns at all. An empty page 2
                    // or later still goes to onLoadSuccess like any other page.
                    if (page == 1 && result.getData().isEmpty()) {
                        view.onEmpty();
                    } else {
                        view.onLoadSuccess(result);
                    }
                }, throwable -> view.onLoadError()));
    }

    /** ids: the selected columns' ids, comma-separated; type 2 takes them off automatic subscription. */
    public void cancelSubscribe(String ids) {
        // This goes through CommunityServer, not the UserServer that lists the columns. On an
        // error the view shows its message, and onCancelSuccess is not called.
        addDisposable(communityServer.api().columnAuto(ids, 2)
                .compose(communityServer.<String>applyScheduler())
                .subscribe(msg -> view.onCancelSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
