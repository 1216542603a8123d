/*
 * Drives binding a third-party sign-in to a phone number, each step as its own server request that
 * reports back to the view. bindWithPhone asks judgeBind whether the number may be bound,
 * requestPhoneCode sends the SMS code, and bindWithPhoneCode binds with that code. cancelBind
 * instead registers the third-party account alone. Both finishing calls pass the returned token
 * through AccountFlow.signedIn before telling the view. Nothing here enforces the order of these
 * calls.
 */
package com.zenleno.libservice.ui.presenter;

import com.dalrevex.union_basic.network.ApiException;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.ui.contract.BindThirdContract;

import mvp.BasePresenter;

public class BindThirdPresenter extends BasePresenter<BindThirdContract.IView> {
    private final ServiceServer server = new ServiceServer();

    public BindThirdPresenter(BindThirdContract.IView view) {
        super(view);
    }

    /** Whether the number may be bound to this platform's account; 400 and 409 go back to the screen. */
    public void bindWithPhone(String phone, String type, String dxToken) {
        addDisposable(server.api().judgeBind(phone, type)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCaptchaVerified(dxToken), throwable -> {
                    // Only an ApiException carries a server code; any other throwable counts as 0
                    // and falls to the plain message. For example, an ApiException with 409 goes
                    // to onBindError(409, dxToken), while a failure that is not an ApiException
                    // shows its message.
                    int code = throwable instanceof ApiException ? ((ApiException) throwable).getCode() : 0;
                    if (code == 400 || code == 409) {
                        view.onBindError(code, dxToken);
                    } else {
                        view.showMessage(throwable.getMessage());
                    }
                }));
    }

    public void requestPhoneCode(String phone, int type, String dxToken) {
        addDisposable(server.api().sendCode(phone, type, dxToken)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.startCountdown(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void bindWithPhoneCode(String accessToken, String type, String phone, String code) {
        addDisposable(server.api().bindThirdPhone(accessToken, type, phone, code)
                .compose(server.<TokenInfo>applyScheduler())
                .subscribe(tokenInfo -> {
                    // The token is stored and the user load started before the view hears of
                    // success.
                    AccountFlow.signedIn(tokenInfo);
                    view.onBindSuccess();
                }, throwable -> view.showMessage(throwable.getMessage())));
    }

    /** Going on without a phone: the third-party account gets its own user. */
    public void cancelBind(String accessToken, String type) {
        // On success this ends the same way as bindWithPhoneCode.
        addDisposable(server.api().registerThird(accessToken, type)
                .compose(server.<TokenInfo>applyScheduler())
                .subscribe(tokenInfo -> {
                    AccountFlow.signedIn(tokenInfo);
                    view.onBindSuccess();
                }, throwable -> view.showMessage(throwable.getMessage())));
    }
}
