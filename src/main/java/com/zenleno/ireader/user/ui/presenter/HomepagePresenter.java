/*
 * loadUserInfo sends the CommunityServer's ForumUserInfo straight to showUserInfo. follow builds a
 * new callback on every call and hands it to the shared FollowHelper singleton, so the follow
 * outcome comes back asynchronously through that callback rather than through an Rx subscription.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.ireader.user.ui.contract.HomepageContract;

import helper.FollowHelper;
import mvp.BasePresenter;

/**
 * Loads a user's homepage (forum/userinfo) and follows or unfollows the user through the
 * community's FollowHelper.
 */
public class HomepagePresenter extends BasePresenter<HomepageContract.HomepageView> {
    private final CommunityServer server = new CommunityServer();

    public HomepagePresenter(HomepageContract.HomepageView view) {
        super(view);
    }

    public void loadUserInfo(int userId) {
        addDisposable(server.api().getUserInfo(userId)
                .compose(server.<ForumUserInfo>applyScheduler())
                .subscribe(view::showUserInfo, throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * One callback serves both directions. On success it reports the requested state, so
     * onFollowChanged(true) after a follow and onFollowChanged(false) after an unfollow. On error
     * only the message is shown, and onFollowChanged is not called.
     */
    public void follow(int userId, boolean follow) {
        FollowHelper.FollowCallback callback = new FollowHelper.FollowCallback() {
            @Override
            public void onSuccess() {
                view.onFollowChanged(follow);
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        };
        if (follow) {
            FollowHelper.getInstance().follow(userId, callback);
        } else {
            FollowHelper.getInstance().unfollow(userId, callback);
        }
    }
}
