// Stand-in for the DX captcha SDK (com.dx.mobile.captcha): the listener startToLoad takes.
package com.dx.mobile.captcha;

import android.view.View;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(View view, DXCaptchaEvent event, Map<String, String> args);
}
