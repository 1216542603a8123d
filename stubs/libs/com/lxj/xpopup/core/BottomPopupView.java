// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits at the bottom of the screen,
// full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
