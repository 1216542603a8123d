package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import com.leochuan.ViewPagerLayoutManager

/**
 * Looping gallery of covers; the centred cover is the current one and a tap scrolls by
 * [offsetOf] to bring another one to the middle.
 */
class CustomGalleryLayoutManager private constructor(builder: Builder) :
    ViewPagerLayoutManager(builder.context, builder.itemSpace, false) {
    val count = builder.count
    val scale = builder.scale
    val space = builder.space
    private var smoothScroll = false

    init {
        setInfinite(builder.loop)
    }

    fun setSmoothScroll(smooth: Boolean) {
        smoothScroll = smooth
    }

    fun offsetOf(position: Int) = getOffsetToPosition(position)

    class Builder(val context: Context, val itemSpace: Int) {
        var count = -1
        var loop = false
        var scale = 1f
        var space = 0f

        fun setCount(count: Int) = apply { this.count = count }
        fun setLoop(loop: Boolean) = apply { this.loop = loop }
        fun setScale(scale: Float) = apply { this.scale = scale }
        fun setItemSpace(space: Float) = apply { this.space = space }
        fun build() = CustomGalleryLayoutManager(this)
    }
}
