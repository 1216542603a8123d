/*
 * Gives every item in the grid the same inset on all four sides. Neighbouring items therefore sit
 * a combined 8dp apart, and the outer edges get half that.
 */
package com.zenleno.ireader.mall.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.libbase.utils.ScreenUtils;

/**
 * Spacing of the mall home's grid: 8dp around each product.
 */
public class ProductDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side takes half of 8dp, so two adjacent insets add up to 8dp. At density 2, 16px
        // becomes 8px per side. An odd pixel count rounds down.
        int space = ScreenUtils.dpToPx(8) / 2;
        outRect.set(space, space, space, space);
    }
}
