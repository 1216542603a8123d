/*
 * Makes smooth scrolls to a position end with that item at the top of the list, by starting a
 * scroller with a fixed vertical snap instead of the default.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollTopLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        view: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = TopSmoothScroller(view.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    inner class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Aligns the target's top with the list's top even when a shorter scroll would already
            // reveal it.
            return SNAP_TO_START
        }
    }

}
