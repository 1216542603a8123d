/*
 * A RecyclerView that blocks its parent from intercepting touches while a gesture runs mostly
 * sideways, and lets the parent take over once the gesture turns mostly vertical.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

class HorizontalRecyclverView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var isHorizontal: Boolean
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true) // 不允许父控件拦截
                isHorizontal = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                val endX: Int = ev.x.toInt()
                val endY: Int = ev.y.toInt()

                val dx = Math.abs(endX - startX)  //x移动的距离
                val dy = abs(endY - startY)  //y移动的距离

                //计算移动方向的角度
                val terton = asin(dy / sqrt((dx * dx + dy * dy).toDouble()))
                // Gives the angle of the move from vertical, in degrees; anything above 45 means
                // dx exceeds dy. Example: dx 30 and dy 10 give about 71.6°, which counts as
                // horizontal. With no movement yet the ratio is 0/0.0, which is NaN, so the test
                // fails and the parent may intercept.
                val tan = asin(dx / sqrt((dx * dx + dy * dy).toDouble()))
                val r = (tan / Math.PI * 180).toFloat()
                //角度大于45度视为水平滑动
                val one = r > 45
                //movement horizontally
                isHorizontal = endX < startX && one || endX > startX && one
            }
            else -> isHorizontal = true
        }
        // This runs for every event, so the decision is made again on each move. Cancel and any
        // other action count as horizontal.
        parent.requestDisallowInterceptTouchEvent(isHorizontal)
        return super.dispatchTouchEvent(ev)
    }


}
