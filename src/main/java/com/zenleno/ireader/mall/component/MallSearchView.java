/*
 * Lists earlier search keywords from SearchHistoryManager as a column of padded text rows. The
 * column is rebuilt each time the view is attached to a window. A tap passes that row's keyword to
 * the listener's onHistoryClick.
 */
package com.zenleno.ireader.mall.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenleno.ireader.home.manager.SearchHistoryManager;
import com.zenleno.libbase.utils.ScreenUtils;

/**
 * Below the mall's search box before a search: the keywords searched before (newest first), each
 * searched again when tapped.
 */
public class MallSearchView extends LinearLayout {
    private OnTagClickListener listener;

    public MallSearchView(Context context) {
        this(context, null);
    }

    public MallSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showHistory();
    }

    private void showHistory() {
        // Clears the old rows first, so reattaching shows the current history without duplicating
        // rows.
        removeAllViews();
        for (String keyword : SearchHistoryManager.getInstance().getHistory()) {
            TextView item = new TextView(getContext());
            item.setText(keyword);
            item.setPadding(ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(16), ScreenUtils.dpToPx(10));
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after the rows are built still gets
                // clicks. With no listener set, a tap does nothing.
                if (listener != null) listener.onHistoryClick(keyword);
            });
            addView(item);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String s);

        void onHistoryClick(String s);
    }
}
