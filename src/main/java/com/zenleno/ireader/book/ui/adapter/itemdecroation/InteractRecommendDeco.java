/*
 * Gives every item half of each gap on all four sides. Two neighbours together make the full gap,
 * while the outer edge of the grid gets only half.
 */
package com.zenleno.ireader.book.ui.adapter.itemdecroation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the items of a grid: horizontal between columns, vertical between rows.
 */
public class InteractRecommendDeco extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public InteractRecommendDeco(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halves: a horizontal gap of 15 gives 7 per side, so 14 between columns.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
