/*
 * Keeps the signed-in UserBean in Hawk under one key, while sign-in state and the token come from
 * TokenManager. Each getter reads Hawk afresh and falls back to a default when no user is stored,
 * and several getters are plain aliases of one another.
 */
package com.zenleno.libservice.manager;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * The signed-in user, kept in Hawk beside the token, and the balances and tickets the screens
 * read from it.
 */
public class UserManager {
    private static final String TAG_HAWK_USER = "tagHawkUser";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void saveUser(UserBean user) {
        Hawk.put(TAG_HAWK_USER, user);
    }

    public UserBean getUser() {
        return Hawk.get(TAG_HAWK_USER);
    }

    public UserBean getUserInfo() {
        return getUser();
    }

    /**
     * Signs out here: the user and the token are forgotten.
     */
    public void clearUser() {
        Hawk.delete(TAG_HAWK_USER);
        // Clearing both sides matters: isLogin looks only at the token, so deleting only the user
        // would still count as signed in.
        TokenManager.getInstance().cleadToken();
    }

    public boolean isLogin() {
        // Depends on the token alone, so it is already true after a sign-in stores the token and
        // before the user has been loaded and saved.
        return TokenManager.getInstance().getToken() != null;
    }

    public int getUserId() {
        UserBean user = getUser();
        // Without a saved user, the id comes from the stored token, so it is available between
        // sign-in and the user request.
        return user != null ? user.getUser_id() : TokenManager.getInstance().getUserId();
    }

    public String getToken() {
        return TokenManager.getInstance().getTokenString();
    }

    public String getPhone() {
        UserBean user = getUser();
        return user == null ? "" : user.getUser_tel();
    }

    /** The book coins, "0" when no one is signed in. */
    public String getBalance() {
        UserBean user = getUser();
        // Also gives "0" when a user is saved without a gold2 value.
        return user == null || user.getUser_gold2() == null ? "0" : user.getUser_gold2();
    }

    public String getGold() {
        return getBalance();
    }

    public String getCoin() {
        return getBalance();
    }

    public UserBean getTicketInfo() {
        UserBean user = getUser();
        // Returns an empty bean instead of null, so the ticket getters below never need a null
        // check.
        return user == null ? new UserBean() : user;
    }

    public String getMonthTicket() {
        return String.valueOf(getTicketInfo().getTicket_month());
    }

    public String getMonthTickets() {
        return getMonthTicket();
    }

    public String getRecommendTicket() {
        return String.valueOf(getTicketInfo().getTicket_rec());
    }

    public String getRecTicket() {
        return getRecommendTicket();
    }

    public String getRecTickets() {
        return getRecommendTicket();
    }
}
