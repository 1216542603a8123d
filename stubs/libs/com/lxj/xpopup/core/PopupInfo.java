// Stand-in for XPopup (com.lxj.xpopup): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public com.lxj.xpopup.enums.PopupAnimation popupAnimation;
    public float borderRadius = 15f;
    public View atView;
    /** Where an attached popup goes when there is no atView (the touch that opened it). */
    public android.graphics.PointF touchPoint;
    public int maxHeight = 0;
    public int offsetX;
    public int offsetY;
    public boolean enableDrag = true;
    public Boolean autoDismiss = true;
    public XPopupCallback xPopupCallback;
}
