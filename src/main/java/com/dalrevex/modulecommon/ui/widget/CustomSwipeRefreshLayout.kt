/*
 * Decides gesture by gesture whether the refresh layout may steal touches. ACTION_DOWN records the
 * start point. A move that first leaves the slop mostly sideways marks the gesture as horizontal,
 * and every later event of that gesture is left to the children. All other cases go to
 * SwipeRefreshLayout's own vertical pull handling.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import kotlin.math.abs

/**
 * Pull-to-refresh that lets horizontal drags (banners, pagers inside it) pass to its children.
 */
class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Holds for one gesture only: it is set on the first sideways move and cleared on DOWN, UP and
     * CANCEL.
     */
    private var horizontalDrag = false

    init {
        setColorSchemeColors(UnionColorUtils.getColor(R.color.common_colorPrimary))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture counts as horizontal, it is never intercepted again, even if it
                // later turns vertical.
                if (horizontalDrag) return false
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Example: a move of 30 px sideways and 10 px down counts as horizontal if the
                // slop is under 30 px. A move of 10 px sideways and 30 px down stays with the
                // refresh layout.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> horizontalDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
