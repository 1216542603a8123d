/*
 * Linear layout that decides, for each gesture, whether its parent may intercept touches. On down
 * it claims the gesture. On move it keeps the claim for mostly vertical drags, and for mostly
 * horizontal drags only while it can scroll in the drag direction. Up or cancel releases the
 * claim. Setting isDispatch false skips all of this and dispatches normally.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var dispatchEnabled = true

    var isDispatch: Boolean
        get() = dispatchEnabled
        set(dispatchEnabled) {
            this.dispatchEnabled = dispatchEnabled
        }

    private var downX = 0
    private var downY = 0
    private var disallowIntercept = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatchEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()

                    // Horizontal drags stay with this view only while it can still scroll that way
                    if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            // downX - moveX is positive for a leftward drag, which asks whether
                            // content can scroll right. For example, a down at 100 and a move to
                            // 60 checks canScrollHorizontally(40).
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }

                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
