// Stand-in for XPopup (com.lxj.xpopup): a centred popup with a title and a list of texts; tapping
// a row reports its position and text, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    CharSequence title;
    String[] data = new String[0];
    OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(rows(this, title, data, selectListener));
    }

    /** The title and one row a text; tapping a row reports its position and text, then dismisses. */
    static LinearLayout rows(BasePopupView popup, CharSequence title, String[] data, OnSelectListener selectListener) {
        LinearLayout box = new LinearLayout(popup.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(popup.getContext());
            t.setText(title);
            box.addView(t);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(popup.getContext());
            row.setText(data[i]);
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                popup.dismiss();
            });
            box.addView(row);
        }
        return box;
    }
}
