/*
 * Loads a user's fan titles for PrizeContract.TitleView.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.FansTitle;
import com.zenleno.ireader.user.ui.contract.PrizeContract;

import java.util.List;

import mvp.BasePresenter;

public class TitlePresenter extends BasePresenter<PrizeContract.TitleView> {
    private final UserServer server = new UserServer();

    public TitlePresenter(PrizeContract.TitleView view) {
        super(view);
    }

    /**
     * This has the same shape as getMedals. The list goes to showTitles, while a failure is
     * toasted here before onLoadFailed, so the view never receives the error text.
     */
    public void getTitles(int userId) {
        addDisposable(server.api().getTitle(userId)
                .compose(server.<List<FansTitle>>applyScheduler())
                .subscribe(view::showTitles, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    view.onLoadFailed();
                }));
    }
}
