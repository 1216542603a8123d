/*
 * Gives every item in a RecyclerView only a right-hand gap of a fixed pixel width and no top,
 * bottom or left gap, so items in a horizontal row are separated by that width.
 */
package com.zenleno.ireader.home.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 推荐分割线
 */

public class HomeRecommendItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Width in pixels of the gap to the right of each item; it is fixed at construction.
     */
    private int spacing;


    public HomeRecommendItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // All four sides are set after the super call, so whatever it wrote is overwritten. With
        // spacing 12 every item, the last one included, gets right = 12 and 0 elsewhere.
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.left = 0;
        outRect.right = spacing;
    }
}
