/*
 * Fetches one page of blocked users, 20 per page, and hands the result to the view. On failure it
 * shows the error message as a toast, then the view's error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.contract.BlockContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.BasePresenter;

/**
 * The blocked users, a page at a time.
 */
public class BlockPresenter extends BasePresenter<BlockContract.BlockView> {
    private final CommunityServer server = new CommunityServer();

    public BlockPresenter(BlockContract.BlockView view) {
        super(view);
    }

    public void getBlockList(int page) {
        addDisposable(server.api().getBlock(page, 20)
                .compose(server.<PageResult<UserBean>>applyScheduler())
                .subscribe(r -> view.showBlocks(r), e -> { view.showToast(e.getMessage()); view.showError(); }));
    }
}
