/*
 * Adds `space` pixels after each item except the last: to the right when the layout manager
 * scrolls horizontally, below otherwise. The last item is judged by the adapter's current item
 * count, and nothing is added when the list has no adapter.
 */
package com.zenleno.ireader.home.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space (px) after every item of a list but the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // For example, with 4 items, positions 0–2 get the space and 3 does not; a view with
        // position -1 also passes this check.
        if (adapter != null && pos < adapter.getItemCount() - 1) {
            // A list without a layout manager counts as vertical.
            boolean horizontal = parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally();
            if (horizontal) {
                outRect.right = space;
            } else {
                outRect.bottom = space;
            }
        }
    }
}
