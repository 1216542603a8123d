package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import com.leochuan.ViewPagerLayoutManager

/**
 * Row of covers that pages like a gallery; the centred cover is the current one. The scale, alpha
 * and speed settings are kept as given.
 */
class CustomScaleLayoutManager private constructor(builder: Builder) :
    ViewPagerLayoutManager(builder.context, builder.itemSpace, false) {
    val maxVisibleItemCount = builder.maxVisibleItemCount
    val minAlpha = builder.minAlpha
    val moveSpeed = builder.moveSpeed

    class Builder(val context: Context, val itemSpace: Int) {
        var maxVisibleItemCount = -1
        var minAlpha = 1f
        var moveSpeed = 1f

        fun setMaxVisibleItemCount(count: Int) = apply { maxVisibleItemCount = count }
        fun setMinAlpha(alpha: Float) = apply { minAlpha = alpha }
        fun setMoveSpeed(speed: Float) = apply { moveSpeed = speed }
        fun build() = CustomScaleLayoutManager(this)
    }
}
