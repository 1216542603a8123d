// Stand-in for the DX captcha SDK (com.dx.mobile.captcha): no captcha service here, so loading reports DXCAPTCHA_CLOSE
// (the user closed it), unless a test sets nextToken first; then it reports DXCAPTCHA_SUCCESS with {"token": nextToken}.
package com.dx.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class DXCaptchaView extends FrameLayout {
    public static String nextToken;

    private String appId;
    private boolean destroyed;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public void startToLoad(DXCaptchaListener listener) {
        final String token = nextToken;
        nextToken = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            Map<String, String> args = new HashMap<>();
            if (token != null) {
                args.put("token", token);
                listener.handleEvent(this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, args);
            } else {
                listener.handleEvent(this, DXCaptchaEvent.DXCAPTCHA_CLOSE, args);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
