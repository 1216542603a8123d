/*
 * Draws one image that slides between tab positions. The navigator passes each tab's bounds
 * through onPositionDataProvide, and onPageScrolled passes the pager's page and fraction. onDraw
 * blends the bounds of the current tab and the next one by that fraction. Call setImageRes before
 * setColors, because the tint applies to the drawable held at that moment.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Tab indicator drawn as an image under the selected title, sliding with the pager. Mode 1 fits
 * the image to the title text's width, any other mode to the whole tab; yOffset lifts it from
 * the bottom (px); a color tints it.
 */
class ImageIndicator(context: Context) : View(context), IPagerIndicator {

    /**
     * Read on every draw, so a change shows at the next invalidate.
     */
    var mode = 0
    var yOffset = 0f

    private var drawable: Drawable? = null
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    /**
     * The fraction from 0 to 1 of the scroll from the current page toward the next one.
     */
    private var offset = 0f

    fun setImageRes(@DrawableRes resId: Int) {
        // mutate() stops the tint from reaching other users of the same drawable resource.
        drawable = ContextCompat.getDrawable(context, resId)?.mutate()
        invalidate()
    }

    fun setColors(color: Int) {
        // SRC_IN keeps the image's shape (its alpha) and fills it with the single color.
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val image = drawable ?: return
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        // Both indices are clamped to the list, so on the last tab "next" is that tab itself and
        // the image stays put.
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        fun left(p: PositionData) = if (mode == 1) p.mContentLeft else p.mLeft
        fun right(p: PositionData) = if (mode == 1) p.mContentRight else p.mRight
        // Example: a current left of 0, a next left of 100 and an offset of 0.25 give l = 25.
        val l = left(current) + (left(next) - left(current)) * offset
        val r = right(current) + (right(next) - right(current)) * offset
        val width = r - l
        // The height keeps the image's aspect ratio at the new width. A 40×10 image stretched to
        // 80 px wide is 20 px high. With no intrinsic width, the intrinsic height is used as it
        // is.
        val height = if (image.intrinsicWidth > 0) width * image.intrinsicHeight / image.intrinsicWidth
        else image.intrinsicHeight.toFloat()
        // The image sits on the view's bottom edge, lifted by yOffset pixels.
        val bottom = this.height - yOffset
        image.setBounds(l.toInt(), (bottom - height).toInt(), r.toInt(), bottom.toInt())
        image.draw(canvas)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }
}
