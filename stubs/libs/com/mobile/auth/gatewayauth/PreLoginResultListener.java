// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): what a pre-login reports.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
