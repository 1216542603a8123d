/*
 * Sends a user's new nickname to the server and tells NicknameContract.NicknameView once it is
 * saved.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.NicknameContract;

import mvp.BasePresenter;

public class NicknamePresenter extends BasePresenter<NicknameContract.NicknameView> {
    private final UserServer server = new UserServer();

    public NicknamePresenter(NicknameContract.NicknameView view) {
        super(view);
    }

    /**
     * The nickname is sent as given, with no check here. The server's reply string is ignored and
     * only onNicknameUpdated is called. An error shows its message.
     */
    public void updateNickname(int userId, String nickname) {
        addDisposable(server.api().updateName(userId, nickname)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onNicknameUpdated(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
