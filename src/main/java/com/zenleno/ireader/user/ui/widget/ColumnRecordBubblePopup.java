/*
 * Shows a bubble popup with three labels. When one is tapped, it reports that label's position and
 * text through the onPick callback, then closes itself.
 */
package com.zenleno.ireader.user.ui.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.zenleno.ireader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The record header's switch: books, columns or audiobooks (RecordHeader.TYPE_0/1/2), handed on
 * with the label picked.
 */
public class ColumnRecordBubblePopup extends BubbleAttachPopupView {
    private final Function2<Integer, String, Unit> onPick;

    public ColumnRecordBubblePopup(@NonNull Context context, Function2<Integer, String, Unit> onPick) {
        super(context);
        this.onPick = onPick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_record_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The order of this array gives each label its number: tv_novel 0, tv_column 1, tv_listen
        // 2. That index is what gets passed to onPick.
        int[] ids = {R.id.tv_novel, R.id.tv_column, R.id.tv_listen};
        for (int i = 0; i < ids.length; i++) {
            // i is copied into an effectively final local so the click lambda can capture it,
            // since the changing loop variable itself cannot be captured.
            int type = i;
            TextView label = findViewById(ids[i]);
            label.setOnClickListener(v -> {
                // The label's text is read at click time, not when the listener is set, and
                // dismiss runs only after the callback returns.
                onPick.invoke(type, label.getText().toString());
                dismiss();
            });
        }
    }
}
