package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;

/**
 * A user's homepage: the user's information, and following or unfollowing them.
 */
public interface HomepageContract {
    interface HomepageView extends mvp.IView {
        void showUserInfo(ForumUserInfo user);

        void onFollowChanged(boolean follow);

        void showMessage(String message);
    }
}
