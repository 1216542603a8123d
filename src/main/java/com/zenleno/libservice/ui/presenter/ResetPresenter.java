/*
 * Resets a forgotten password. getCaptcha hands the CaptchaInfo straight to the view, and
 * sendPhoneCode sends the SMS code with the captcha token. resetPassword then sets the new
 * password using that code. Failures show the throwable's message, and a failed reset also calls
 * onResetFailed.
 */
package com.zenleno.libservice.ui.presenter;

import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.ui.contract.ResetContract;

import mvp.BasePresenter;

public class ResetPresenter extends BasePresenter<ResetContract.View> {
    private final ServiceServer server = new ServiceServer();

    public ResetPresenter(ResetContract.View view) {
        super(view);
    }

    public void getCaptcha() {
        addDisposable(server.api().getCaptcha()
                .compose(server.<CaptchaInfo>applyScheduler())
                .subscribe(view::onCaptchaInfo, throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * type chooses the code's purpose as the server counts them.
     */
    public void sendPhoneCode(String phone, int type, String captchaToken) {
        addDisposable(server.api().sendCode(phone, type, captchaToken)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCodeSent(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void resetPassword(String phone, String password, String code, String captchaToken) {
        addDisposable(server.api().resetPwd(phone, password, code)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onResetSuccess(), throwable -> {
                    // The message is shown first, and then the view is told the reset failed.
                    view.showMessage(throwable.getMessage());
                    view.onResetFailed();
                }));
    }
}
