// Stand-in for XPopup (com.lxj.xpopup): an attached popup drawn as a bubble; here it is placed
// like AttachPopupView, just below the view given to Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    protected android.widget.FrameLayout bubbleContainer = attachPopupContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        android.graphics.drawable.GradientDrawable bg = bubbleBackground();
        bg.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleBackground().setCornerRadius(radius);
        return this;
    }

    private android.graphics.drawable.GradientDrawable bubbleBackground() {
        if (!(attachPopupContainer.getBackground() instanceof android.graphics.drawable.GradientDrawable)) {
            attachPopupContainer.setBackground(new android.graphics.drawable.GradientDrawable());
        }
        return (android.graphics.drawable.GradientDrawable) attachPopupContainer.getBackground();
    }
}
