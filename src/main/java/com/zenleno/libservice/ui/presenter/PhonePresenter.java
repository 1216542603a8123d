/*
 * Changes the user's phone number through three view-driven requests. judgePhone must accept the
 * number before the view is told the captcha passed. sendCode then starts the countdown, and
 * updatePhone applies the new number. Every failure shows only the throwable's message, with no
 * code inspected.
 */
package com.zenleno.libservice.ui.presenter;

import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.ui.contract.PhoneContract;

import mvp.BasePresenter;

public class PhonePresenter extends BasePresenter<PhoneContract.PhoneView> {
    private final ServiceServer server = new ServiceServer();

    public PhonePresenter(PhoneContract.PhoneView view) {
        super(view);
    }

    /** A number that no account holds yet may go on to its SMS code. */
    public void sendSmsCode(String phone, String token) {
        addDisposable(server.api().judgePhone(phone)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCaptchaVerified(token), throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * type is passed through to sendCode as the code's purpose; RegisterPresenter names 1 as
     * register.
     */
    public void sendCaptchaSms(String phone, int type, String token) {
        addDisposable(server.api().sendCode(phone, type, token)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.startCountdown(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void changePhone(String phone, String code) {
        addDisposable(server.api().updatePhone(phone, code)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onPhoneUpdated(phone), throwable -> view.showMessage(throwable.getMessage())));
    }
}
