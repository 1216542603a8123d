/*
 * Confirms a scanned login request by its uuid and tells ScanLoginContract.ScanLoginView once the
 * server accepts it.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.ScanLoginContract;

import mvp.BasePresenter;

public class ScanLoginPresenter extends BasePresenter<ScanLoginContract.ScanLoginView> {
    private final UserServer server = new UserServer();

    public ScanLoginPresenter(ScanLoginContract.ScanLoginView view) {
        super(view);
    }

    public void confirm(String uuid) {
        // applyScheduler gets no explicit type argument here, and the reply object is discarded.
        // The view gets either onLoginConfirmed or the error's message.
        addDisposable(server.api().userAuthorizedLogin(uuid)
                .compose(server.applyScheduler())
                .subscribe(o -> view.onLoginConfirmed(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
