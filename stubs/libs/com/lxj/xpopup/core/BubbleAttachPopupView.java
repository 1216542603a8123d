// Stand-in for XPopup (com.lxj.xpopup): an attached popup drawn as a bubble; here it is placed
// like AttachPopupView, just below the view given to Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }
}
