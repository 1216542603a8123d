/*
 * Holds the gt, challenge, new_captcha and success values of a geetest initialization, and Gson's
 * @SerializedName binds each JSON key to its field. ServiceApi.initGeetest returns a raw
 * ResponseBody, not this type.
 */
package com.zenleno.libservice.server.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitGeetestBean implements Serializable {

    @SerializedName("gt")
    private String gt;
    @SerializedName("challenge")
    private String challenge;
    /**
     * The key new_captcha differs from the field name, so this annotation is what binds it. Boxed
     * types keep an absent key as null, so unboxing getNewCaptcha or getSuccess into a primitive
     * throws when the key was missing.
     */
    @SerializedName("new_captcha")
    private Boolean newCaptcha;
    @SerializedName("success")
    private Integer success;

    public String getChallenge() {
        return challenge;
    }

    public String getGt() {
        return gt;
    }

    public Boolean getNewCaptcha() {
        return newCaptcha;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setNewCaptcha(Boolean newCaptcha) {
        this.newCaptcha = newCaptcha;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
