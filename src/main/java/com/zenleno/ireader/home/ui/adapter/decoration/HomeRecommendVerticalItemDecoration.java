/*
 * Draws a divider between the rows of a vertical list. getItemOffsets reserves the divider's
 * intrinsic height below every item except the one at position state.getItemCount() - 1. onDraw
 * paints the divider into that gap, spanning the list's width inside its padding and starting at
 * each child's bottom. Both methods skip the same last item and do nothing when the divider is
 * null, so the space reserved and the space painted line up.
 */
package com.zenleno.ireader.home.ui.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表分割线: the drawable drawn under every item but the last, its height kept below each.
 */
public class HomeRecommendVerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public HomeRecommendVerticalItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // For example, with 5 items and a 2px divider, positions 0–3 get a bottom offset of 2 and
        // position 4 gets 0.
        outRect.set(0, 0, 0, divider == null || position == count - 1 ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // Starts at the child's bottom edge, which is where the offset reserved in
            // getItemOffsets begins.
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
