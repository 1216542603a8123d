package com.zenleno.ireader.home.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of the shelf's grid: space on each side of a cell, none around a
 * cell that spans the whole row (the header).
 */
public class ShellGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ShellGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int position = parent.getChildAdapterPosition(view);
            if (position >= 0 && grid.getSpanSizeLookup().getSpanSize(position) == grid.getSpanCount()) {
                return;
            }
        }
        outRect.set(space, space, space, space);
    }
}
