/*
 * Sets item offsets according to the layout manager type. Grid columns share the space so that
 * every gap between columns equals space, and rows after the first get a top gap. Staggered grids
 * get half the space on each side and a full gap below. Lists get a leading gap on every item but
 * the first.
 */
package com.dalrevex.modulecommon.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal space between items (px): between columns and rows of a grid, between items of a list
 * along its orientation; none outside the first and last.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                outRect.left = column * space / spanCount
                // Example with space 30 and 3 spans. Column 0 gets left 0 and right 20, column 1
                // gets 10 and 10, and column 2 gets 20 and 0. Each inner gap is therefore 30, and
                // the outer edges get nothing.
                outRect.right = space - (column + 1) * space / spanCount
                // The span group index is the row, so only rows after the first get a top gap.
                if (lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = space
            }
            is StaggeredGridLayoutManager -> {
                outRect.left = space / 2
                outRect.right = space / 2
                outRect.bottom = space
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    // The gap goes before each item along the scrolling direction: left in
                    // horizontal lists, top in vertical ones.
                    if (lm.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
                }
            }
            else -> outRect.top = if (position > 0) space else 0
        }
    }
}
