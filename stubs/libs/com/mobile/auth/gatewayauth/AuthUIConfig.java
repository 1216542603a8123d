// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): the auth page's look; the stand-in keeps the settings and shows no page.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * The SDK class has no such public map; keys follow the setter names except privacyState,
     * checkboxHidden and lightColor, two-value setters store an Object array, and a repeated call
     * replaces the earlier entry.
     */
    public final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("setAppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            settings.put("privacyState", checked);
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            settings.put("checkboxHidden", hidden);
            return this;
        }

        public Builder setLightColor(boolean light) {
            settings.put("lightColor", light);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("setAppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setLogBtnText(String text) {
            settings.put("setLogBtnText", text);
            return this;
        }

        public Builder setAppPrivacyColor(int base, int color) {
            settings.put("setAppPrivacyColor", new Object[]{base, color});
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            settings.put("setSwitchAccHidden", hidden);
            return this;
        }

        public Builder setSwitchAccText(String text) {
            settings.put("setSwitchAccText", text);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            settings.put("setSwitchAccTextSizeDp", size);
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            settings.put("setSwitchAccTextColor", color);
            return this;
        }

        public Builder setLogoImgDrawable(android.graphics.drawable.Drawable d) {
            settings.put("setLogoImgDrawable", d);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(android.graphics.drawable.Drawable d) {
            settings.put("setLogBtnBackgroundDrawable", d);
            return this;
        }

        public Builder setNavColor(int color) {
            settings.put("setNavColor", color);
            return this;
        }

        public Builder setNavText(String text) {
            settings.put("setNavText", text);
            return this;
        }

        public Builder setWebNavColor(int color) {
            settings.put("setWebNavColor", color);
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            settings.put("setWebNavTextColor", color);
            return this;
        }

        public Builder setWebNavReturnImgDrawable(android.graphics.drawable.Drawable d) {
            settings.put("setWebNavReturnImgDrawable", d);
            return this;
        }

        public Builder setNavTextColor(int color) {
            settings.put("setNavTextColor", color);
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            settings.put("setStatusBarUIFlag", flag);
            return this;
        }

        public Builder setNavReturnImgDrawable(android.graphics.drawable.Drawable d) {
            settings.put("setNavReturnImgDrawable", d);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            settings.put("setStatusBarColor", color);
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            settings.put("setWebViewStatusBarColor", color);
            return this;
        }

        public Builder setHiddenLoading(boolean hidden) {
            settings.put("setHiddenLoading", hidden);
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            settings.put("setWebNavTextSizeDp", size);
            return this;
        }

        public Builder setPageBackgroundPath(String path) {
            settings.put("setPageBackgroundPath", path);
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            settings.put("setAuthPageActIn", new Object[]{in, out});
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            settings.put("setAuthPageActOut", new Object[]{in, out});
            return this;
        }

        public Builder setVendorPrivacyPrefix(String s) {
            settings.put("setVendorPrivacyPrefix", s);
            return this;
        }

        public Builder setVendorPrivacySuffix(String s) {
            settings.put("setVendorPrivacySuffix", s);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            settings.put("setLogoImgPath", path);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            settings.put("setLogBtnBackgroundPath", path);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            settings.put("setScreenOrientation", orientation);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
