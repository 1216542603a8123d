/*
 * Registers a phone account in three view-driven requests. judgePhone must accept the number
 * before the view is told the captcha passed. sendCode then starts the countdown, and
 * registerPhone creates the user. A successful registration only tells the view: the returned
 * UserBean is not used, and no token is stored, unlike the sign-in presenters.
 */
package com.zenleno.libservice.ui.presenter;

import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.ui.contract.RegisterContract;

import mvp.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> {
    /** The SMS code's purpose, as the server counts them: 1 register. */
    public static final int SMS_REGISTER = 1;
    /**
     * Each presenter creates its own server instance.
     */
    private final ServiceServer server = new ServiceServer();

    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);
    }

    /** A number that is not registered yet may go on to its SMS code. */
    public void sendRegisterSms(String phone, String token) {
        addDisposable(server.api().judgePhone(phone)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCaptchaVerified(token), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void sendCaptchaSms(String phone, int type, String token) {
        addDisposable(server.api().sendCode(phone, type, token)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.startCountdown(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void register(String name, String password, String phone, String code, String captchaToken) {
        addDisposable(server.api().registerPhone(name, password, phone, code)
                .compose(server.<UserBean>applyScheduler())
                .subscribe(user -> view.onRegisterSuccess(), throwable -> {
                    // The message is shown before onRegisterFailed, so the view can react after
                    // the error is visible.
                    view.showMessage(throwable.getMessage());
                    view.onRegisterFailed();
                }));
    }
}
