// Stand-in for XPopup (com.lxj.xpopup): a popup at the bottom of the screen with a title and a
// list of texts; tapping a row reports its position and text, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    CharSequence title;
    String[] data = new String[0];
    OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        bottomPopupContainer.addView(CenterListPopupView.rows(this, title, data, selectListener));
    }
}
