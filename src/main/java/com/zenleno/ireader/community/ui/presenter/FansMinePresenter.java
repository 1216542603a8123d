/*
 * Fetches the users who follow the current user, 20 to a page, and passes each page to
 * onLoadSuccess. On failure the view gets the error text and then onLoadFailed, so it can end its
 * loading state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.contract.FansMineContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.BasePresenter;

/**
 * The user's fans, a page at a time.
 */
public class FansMinePresenter extends BasePresenter<FansMineContract.View> {
    private final CommunityServer server = new CommunityServer();

    public FansMinePresenter(FansMineContract.View view) {
        super(view);
    }

    public void loadPage(int page) {
        addDisposable(server.api().getFans(page, 20)
                .compose(server.<PageResult<UserBean>>applyScheduler())
                .subscribe(r -> view.onLoadSuccess(r), e -> { view.showMessage(e.getMessage()); view.onLoadFailed(); }));
    }
}
