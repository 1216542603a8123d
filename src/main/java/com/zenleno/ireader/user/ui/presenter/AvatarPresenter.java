/*
 * Fetches the server's default avatars for the picker and saves a new avatar path for a user,
 * reporting each request's outcome to AvatarContract.AvatarView.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.DefaultHead;
import com.zenleno.ireader.user.ui.contract.AvatarContract;

import java.util.List;

import mvp.BasePresenter;

public class AvatarPresenter extends BasePresenter<AvatarContract.AvatarView> {
    private final UserServer server = new UserServer();

    public AvatarPresenter(AvatarContract.AvatarView view) {
        super(view);
    }

    public void loadDefaultHeads() {
        addDisposable(server.api().getAvatarDefault()
                .compose(server.<List<DefaultHead>>applyScheduler())
                .subscribe(view::showDefaultHeads, throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * The path is sent as given, together with the user id. On failure the view gets both the
     * error text and onUploadFailed. On success only onUploadSuccess is called, and the server's
     * string is discarded.
     */
    public void updateAvatar(int userId, String path) {
        addDisposable(server.api().changeAvatar(userId, path)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onUploadSuccess(), throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onUploadFailed();
                }));
    }
}
