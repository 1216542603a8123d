/*
 * Runs three independent requests, each on its own server, and none depends on another's result.
 * loadUserInfo is the only one with an effect outside the view. loadBanner never reports an error,
 * and loadUnreadCount stays silent when it fails.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.UserContract;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

import mvp.BasePresenter;

/**
 * The me tab's presenter: the user's account from the server (kept in UserManager, whose level
 * the tab reads), the tab's banner and the unread message count.
 */
public class UserTabPresenter extends BasePresenter<UserContract.UserView> {
    private final UserServer server = new UserServer();
    private final ServiceServer serviceServer = new ServiceServer();
    private final MessageServer messageServer = new MessageServer();

    public UserTabPresenter(UserContract.UserView view) {
        super(view);
    }

    public void loadUserInfo(int userId) {
        addDisposable(serviceServer.api().getUserInfo(userId)
                .compose(serviceServer.<UserBean>applyScheduler())
                .subscribe(user -> {
                    // The user is saved before showUserInfo, so anything the view reads from
                    // UserManager while drawing already sees the new user.
                    UserManager.getInstance().saveUser(user);
                    view.showUserInfo(user);
                }, throwable -> view.showMessage(throwable.getMessage())));
    }

    public void loadBanner() {
        // A failed banner load is not reported as an error; the view is simply given null, so
        // showBanner has to handle null as well as a list.
        addDisposable(server.api().getPersonAd()
                .compose(server.<List<FloatingAd>>applyScheduler())
                .subscribe(view::showBanner, throwable -> view.showBanner(null)));
    }

    public void loadUnreadCount() {
        // Only the message count from MsgCountIndex is passed on. The error handler is empty, so
        // the view is not called at all when this request fails.
        addDisposable(messageServer.api().getUnread()
                .compose(messageServer.<MsgCountIndex>applyScheduler())
                .subscribe(count -> view.onUnreadCountChanged(count.getMessage_count()), throwable -> {
                }));
    }
}
