/*
 * Sends an SMS code to a phone and then resets the password with that code. Each request is
 * tracked with addDisposable, and any failure reaches the view as the throwable's message.
 */
package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libservice.mvp.contract.ResetPwdContract;
import com.zenleno.libservice.server.ServiceServer;

import mvp.BasePresenter;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.IView> {
    private final ServiceServer server = new ServiceServer();

    public ResetPwdPresenter(ResetPwdContract.IView view) {
        super(view);
    }

    /**
     * The same sendCode request that registration uses; the caller picks the type, and the third
     * argument is empty.
     */
    public void sendCode(String phone, int type) {
        addDisposable(server.api().sendCode(phone, type, "")
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSendCodeSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * Succeeds only when the server accepts the code; the returned string itself is ignored.
     */
    public void resetPwd(String phone, String password, String code) {
        addDisposable(server.api().resetPwd(phone, password, code)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onResetSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
