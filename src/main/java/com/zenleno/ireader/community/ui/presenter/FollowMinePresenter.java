/*
 * Fetches the users the current user follows, 20 to a page, and hands each page to showList. On
 * failure the error text goes to showToast before showError switches the view to its error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.contract.FollowMineContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.BasePresenter;

/**
 * The users the user follows, a page at a time.
 */
public class FollowMinePresenter extends BasePresenter<FollowMineContract.View> {
    private final CommunityServer server = new CommunityServer();

    public FollowMinePresenter(FollowMineContract.View view) {
        super(view);
    }

    public void getList(int page) {
        addDisposable(server.api().getFollows(page, 20)
                .compose(server.<PageResult<UserBean>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showToast(e.getMessage()); view.showError(); }));
    }
}
