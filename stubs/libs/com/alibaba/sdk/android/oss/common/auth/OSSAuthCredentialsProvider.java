// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): credentials fetched from the app server's token URL (kept
// only; nothing is uploaded here).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }
}
