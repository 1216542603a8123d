/*
 * Signs in either by phone and password or by a third-party union id, and both requests go through
 * signIn. signIn stores the returned token, starts loading the user, and reports the outcome to
 * the view.
 */
package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.mvp.contract.LoginContract;
import com.zenleno.libservice.server.ServiceServer;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginContract.View> {
    private final ServiceServer server = new ServiceServer();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    /**
     * Tracked with addDisposable, so BasePresenter's disposal can stop a pending request.
     */
    private void signIn(Observable<ServerResult<TokenInfo>> request) {
        addDisposable(request
                .compose(server.<TokenInfo>applyScheduler())
                .subscribe(tokenInfo -> {
                    // Storing the token first makes isLogin true at once; getUserInfo runs
                    // asynchronously and is not awaited, so onLoginSuccess can arrive before the
                    // user bean is saved.
                    TokenManager.getInstance().setTokenInfo(tokenInfo);
                    LoginManager.getInstance().getUserInfo(tokenInfo, null);
                    view.dismissLoading();
                    view.onLoginSuccess();
                }, throwable -> {
                    // Both outcomes dismiss the loading state first, so the screen never stays
                    // stuck waiting.
                    view.dismissLoading();
                    view.showToast(throwable.getMessage());
                }));
    }

    public void login(String name, String password) {
        signIn(server.api().loginPhone(name, password));
    }

    public void thirdLogin(String unionId, int socialType) {
        // The social type is sent as its decimal string, e.g. 2 becomes "2".
        signIn(server.api().thirdLogin(unionId, String.valueOf(socialType)));
    }
}
