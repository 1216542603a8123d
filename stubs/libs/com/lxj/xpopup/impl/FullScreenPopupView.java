// Stand-in for XPopup (com.lxj.xpopup): a popup whose content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return fullPopupContainer;
    }
}
