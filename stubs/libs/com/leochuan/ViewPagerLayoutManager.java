// Stand-in for ViewPagerLayoutManager (com.leochuan): a horizontal row of pages whose centred item is the current one.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    protected final int itemSpace;
    private boolean infinite;

    public ViewPagerLayoutManager(Context context, int itemSpace, boolean reverseLayout) {
        super(context, RecyclerView.HORIZONTAL, reverseLayout);
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /** Adapter position of the child nearest the middle; the first one before layout. */
    public int getCurrentPosition() {
        int middle = getWidth() / 2, best = -1, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getPosition(child);
            }
        }
        return best < 0 ? Math.max(findFirstVisibleItemPosition(), 0) : best;
    }

    /** Pixels to scroll so the item at this position comes to the middle. */
    public int getOffsetToPosition(int position) {
        View current = findViewByPosition(getCurrentPosition());
        int width = current == null ? 0 : getDecoratedMeasuredWidth(current);
        return (position - getCurrentPosition()) * width;
    }
}
