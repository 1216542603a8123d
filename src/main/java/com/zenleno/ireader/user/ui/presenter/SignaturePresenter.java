/*
 * Sends a new signature text to the server and hands it back to SignatureContract.SignatureView
 * once saved.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.SignatureContract;

import mvp.BasePresenter;

public class SignaturePresenter extends BasePresenter<SignatureContract.SignatureView> {
    private final UserServer server = new UserServer();

    public SignaturePresenter(SignatureContract.SignatureView view) {
        super(view);
    }

    /**
     * No user id is sent with the text. On success the view gets the sign it submitted rather than
     * anything from the server's reply.
     */
    public void submitSignature(String sign) {
        addDisposable(server.api().editSign(sign)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSignatureUpdated(sign), throwable -> view.showMessage(throwable.getMessage())));
    }
}
