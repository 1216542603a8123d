package com.zenleno.libservice.ui.presenter;

import android.text.TextUtils;

import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.ui.contract.LoginContract;

import io.reactivex.Observable;
import mvp.BasePresenter;

import com.zenleno.libbase.server.entity.ServerResult;

public class LoginPresenter extends BasePresenter<LoginContract.View> {
    private final ServiceServer server = new ServiceServer();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    /** A sign-in; an account the server knows no user for (no token) goes to unbound. */
    private void signIn(Observable<ServerResult<TokenInfo>> request, Runnable unbound) {
        addDisposable(request
                .compose(server.<TokenInfo>applyScheduler())
                .subscribe(tokenInfo -> {
                    if (TextUtils.isEmpty(tokenInfo.getToken())) {
                        view.hideLoading();
                        unbound.run();
                        return;
                    }
                    AccountFlow.signedIn(tokenInfo);
                    view.onLoginSuccess();
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                }));
    }

    /** Phone number and password, after the captcha gave dxToken. */
    public void login(String name, String password, String dxToken) {
        signIn(server.api().loginPhone(name, password, dxToken), view::hideLoading);
    }

    /** A QQ or Weibo access token; one that no user holds yet goes back to the screen. */
    public void loginWithToken(String token, String type) {
        signIn(server.api().thirdLogin(token, type), () -> view.onThirdPartyLogin(type, "", "", token));
    }

    /** A third-party account that has no user yet gets one. */
    public void loginWithThirdParty(String token, String type) {
        signIn(server.api().registerThird(token, type), view::hideLoading);
    }

    /** A third-party account joined to the phone whose one-key token is code. */
    public void bindThirdParty(String token, String code, String type) {
        signIn(server.api().bindPhoneFast(token, code, type), view::hideLoading);
    }
}
