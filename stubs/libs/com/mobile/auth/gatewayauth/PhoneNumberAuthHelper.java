// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): no carrier gateway here, so every token request answers
// "unavailable" (600008) through onTokenFailed, unless a test sets nextToken first; then it answers success (600000) with that token.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    public static String nextToken;

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private final ResultReporter reporter = new ResultReporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public ResultReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    /** The environment check with a type: the same check. */
    public void checkEnvAvailable(int type) {
        checkEnvAvailable();
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void hideLoginLoading() {
    }

    /**
     * The real SDK reports this check's result through the token listener; this stub calls nothing
     * back.
     */
    public void checkEnvAvailable() {
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        final String token = nextToken;
        nextToken = null;
        // The real SDK shows its login page here and waits up to the timeout; this stub ignores
        // the context and timeout, shows nothing, and answers the listener set at call time.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (token != null) l.onTokenSuccess(new com.mobile.auth.gatewayauth.model.TokenRet("600000", "成功", token).toJson());
            else l.onTokenFailed(new com.mobile.auth.gatewayauth.model.TokenRet("600008", "一键登录不可用", null).toJson());
        });
    }

    public void quitLoginPage() {
    }

    public static class ResultReporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
