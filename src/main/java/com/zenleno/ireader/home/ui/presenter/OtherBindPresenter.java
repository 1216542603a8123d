/*
 * Manages the account's third-party bindings for a view: reading their state, binding by token or
 * by WeChat code, and unbinding. Only loadBindState brackets its request with onLoadStart and
 * onLoadEnd. The other calls report success through onBindSuccess or onUnbindSuccess and report
 * failure only as a message.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.entity.BindState;
import com.zenleno.ireader.home.ui.contract.BindContract;
import com.zenleno.ireader.user.server.UserServer;

import mvp.BasePresenter;

/**
 * The account's third-party binds: their state, a bind with a platform's token (WeChat: its auth
 * code), an unbind.
 */
public class OtherBindPresenter extends BasePresenter<BindContract.OtherBindView> {
    private final UserServer server = new UserServer();

    public OtherBindPresenter(BindContract.OtherBindView view) {
        super(view);
    }

    public void loadBindState() {
        view.onLoadStart();
        addDisposable(server.api().bindState()
                .compose(server.<BindState>applyScheduler())
                .doFinally(view::onLoadEnd)
                .subscribe(view::showBindState, throwable -> {
                    // On failure the view's initStateView runs before the error message appears.
                    view.initStateView();
                    view.showMessage(throwable.getMessage());
                }));
    }

    public void bindAccount(String type, String token) {
        addDisposable(server.api().bindThird(type, token)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onBindSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void bindWeixin(String type, String code) {
        addDisposable(server.api().bindThirdWeChat(type, code)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onBindSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void unbindAccount(String type) {
        addDisposable(server.api().unbindThird(type)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onUnbindSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
