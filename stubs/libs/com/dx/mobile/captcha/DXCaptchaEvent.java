// Stand-in for the DX captcha SDK (com.dx.mobile.captcha): the events a captcha view reports.
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL,
    DXCAPTCHA_CLOSE
}
