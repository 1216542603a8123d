/*
 * Loads a list of medals for PrizeContract.MedalView.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.entity.UserMedal;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.PrizeContract;

import java.util.List;

import mvp.BasePresenter;

public class MedalPresenter extends BasePresenter<PrizeContract.MedalView> {
    private final UserServer server = new UserServer();

    public MedalPresenter(PrizeContract.MedalView view) {
        super(view);
    }

    /** A writer's medals by author id, else a reader's by user id. */
    public void getMedals(boolean author, int id) {
        // Both endpoints yield a List<UserMedal>, so one subscription serves either. A failure is
        // shown as a toast here rather than through the view, and then onLoadFailed is called.
        addDisposable((author ? server.api().getAuthorMedals(id) : server.api().getMedals(id))
                .compose(server.<List<UserMedal>>applyScheduler())
                .subscribe(view::showMedals, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                    view.onLoadFailed();
                }));
    }
}
