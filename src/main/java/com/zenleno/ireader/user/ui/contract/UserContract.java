package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.user.server.entity.SignInfo;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

/**
 * The me tab: the signed-in user's counters, the unread message count and the tab's banner.
 */
public interface UserContract {
    interface UserView extends mvp.IView {
        void showUserInfo(UserBean userBean);

        void onUnreadCountChanged(int count);

        void showBanner(List<FloatingAd> bannerBeans);

        void onSignInSuccess(SignInfo signInfo);

        void onLogout();

        void showMessage(String message);
    }
}
