package com.zenleno.libservice.server.entity;

/**
 * A captcha the server hands out before an SMS code is sent.
 */
public class CaptchaInfo {
    private String key;
    private String img;

    public String getKey() {
        return key;
    }

    public String getImg() {
        return img;
    }
}
