/*
 * Registers a phone account in three requests: judgePhone checks that the number is free, sendCode
 * sends the SMS code, and registerPhone creates the account. Each request is tracked with
 * addDisposable, and each failure is shown as the throwable's message.
 */
package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libservice.mvp.contract.RegisterContract;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> {
    private final ServiceServer server = new ServiceServer();

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    /** A number that is not registered yet may get its code. */
    public void sendSms(String phone) {
        // Only checks the number: success calls view.checkPhone(), which then triggers the actual
        // code request.
        addDisposable(server.api().judgePhone(phone)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.checkPhone(), throwable -> view.showToast(throwable.getMessage())));
    }

    /**
     * Despite its name, this sends the SMS code and starts the countdown on success; the third
     * argument is always empty here.
     */
    public void checkPhone(String phone, int type) {
        addDisposable(server.api().sendCode(phone, type, "")
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.startSmsCountdown(), throwable -> view.showToast(throwable.getMessage())));
    }

    public void register(String name, String password, String phone, String code) {
        addDisposable(server.api().registerPhone(name, password, phone, code)
                .compose(server.<UserBean>applyScheduler())
                .subscribe(user -> {
                    // onRegisterDone comes first on both outcomes, so the screen can end its
                    // waiting state before it handles success or failure.
                    view.onRegisterDone();
                    view.onRegisterSuccess();
                }, throwable -> {
                    view.onRegisterDone();
                    view.showToast(throwable.getMessage());
                }));
    }
}
