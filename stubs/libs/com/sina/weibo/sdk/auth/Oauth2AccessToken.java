// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the token a successful Weibo login gives.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken = "";
    private String uid = "";

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
