// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): the token callbacks (JSON of a TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
