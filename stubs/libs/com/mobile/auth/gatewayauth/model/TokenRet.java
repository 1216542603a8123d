// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth.model): the token result, carried as JSON.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/**
 * Only code, msg and token are kept; other fields in the SDK's result JSON are dropped by fromJson
 * here.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
