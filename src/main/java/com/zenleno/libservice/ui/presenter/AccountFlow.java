package com.zenleno.libservice.ui.presenter;

import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.login.LoginManager;

/**
 * What every sign-in ends with: the token is kept and the user is loaded.
 */
final class AccountFlow {
    private AccountFlow() {
    }

    static void signedIn(TokenInfo tokenInfo) {
        TokenManager.getInstance().setTokenInfo(tokenInfo);
        TokenManager.getInstance().getTokenString();
        LoginManager.getInstance().getUserInfo(tokenInfo, null);
    }
}
