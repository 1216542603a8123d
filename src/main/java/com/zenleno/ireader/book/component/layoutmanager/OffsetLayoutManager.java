package com.zenleno.ireader.book.component.layoutmanager;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A vertical list whose scroll offset is the sum of the heights of the rows above, so a scroll bar
 * follows rows of different heights (chapters with and without a volume title).
 */
public class OffsetLayoutManager extends LinearLayoutManager {
    private final SparseIntArray heights = new SparseIntArray();

    public OffsetLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** New rows: the measured heights are forgotten when keep is false. */
    public void setData(List<?> rows, boolean keep) {
        if (!keep) {
            heights.clear();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        View first = getChildAt(0);
        int position = getPosition(first);
        int offset = -getDecoratedTop(first);
        for (int i = 0; i < position; i++) {
            offset += heights.get(i, first.getHeight());
        }
        return offset;
    }
}
