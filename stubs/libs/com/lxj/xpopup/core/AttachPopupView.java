// Stand-in for XPopup (com.lxj.xpopup): a popup placed just below the view given to
// Builder.atView (at the touch point given, else top-left of the screen).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return attachPopupContainer;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /**
     * Always places the popup below the anchor or at the touch point; the library flips it above
     * the anchor when there is too little room below.
     */
    @Override
    protected void initPopupContent() {
        View atView = popupInfo != null ? popupInfo.atView : null;
        if (atView != null) {
            int[] loc = new int[2];
            atView.getLocationOnScreen(loc);
            LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
            lp.leftMargin = loc[0] + popupInfo.offsetX;
            lp.topMargin = loc[1] + atView.getHeight() + popupInfo.offsetY;
            attachPopupContainer.setLayoutParams(lp);
        } else if (popupInfo != null && popupInfo.touchPoint != null) {
            LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
            lp.leftMargin = (int) popupInfo.touchPoint.x + popupInfo.offsetX;
            lp.topMargin = (int) popupInfo.touchPoint.y + popupInfo.offsetY;
            attachPopupContainer.setLayoutParams(lp);
        }
    }
}
