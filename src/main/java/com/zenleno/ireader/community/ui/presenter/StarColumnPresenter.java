/*
 * Fetches the column articles the current user starred, 20 to a page, and hands each page to
 * showList. On failure the error text goes to showMessage, and then showError switches the view to
 * its error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.contract.StarColumnContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * The column articles the user starred, a page at a time.
 */
public class StarColumnPresenter extends BasePresenter<StarColumnContract.View> {
    private final CommunityServer server = new CommunityServer();

    public StarColumnPresenter(StarColumnContract.View view) {
        super(view);
    }

    public void loadStarList(int page) {
        addDisposable(server.api().getStarColumn(page, 20)
                .compose(server.<PageResult<ColumnPage>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showMessage(e.getMessage()); view.showError(); }));
    }
}
