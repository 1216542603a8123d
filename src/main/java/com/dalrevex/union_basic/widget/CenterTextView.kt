/*
 * Draws a TextView whose compound drawables sit next to the text instead of at the view edges, but
 * only when gravity is exactly CENTER. After the normal draw, onDraw measures the text and shifts
 * each drawable's bounds inward by half the free space: horizontally for left and right,
 * vertically for top and bottom.
 */
package com.dalrevex.union_basic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * drawableLeft与drawableRight的居中
 */
class CenterTextView : AppCompatTextView {

    private val rect by lazy {
        Rect()
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * drawableLeft与drawableRight的居中
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any other gravity, even CENTER_HORIZONTAL alone, keeps the default edge placement.
        if (gravity != Gravity.CENTER) return
        paint.getTextBounds(text.toString(), 0, text.toString().length, rect)
        val textW = rect.width()
        val textH = rect.height()

        val drawableLeft = getCompoundDrawables()[0]
        val drawableTop = getCompoundDrawables()[1]
        val drawableRight = getCompoundDrawables()[2]
        val drawableBottom = getCompoundDrawables()[3]

        val widthWithoutPadding = width - paddingLeft - paddingRight
        // Example: width 300, paddings 10, text 80, left drawable 40, no right drawable, drawable
        // padding 8 gives (280-80-40)/2-8 = 72.
        val offsetX = (widthWithoutPadding - textW - (drawableLeft?.intrinsicWidth ?: 0) - (drawableRight?.intrinsicWidth ?: 0)) / 2 - compoundDrawablePadding


        val offsetY = (height -textH - (drawableTop?.intrinsicHeight ?: 0) - (drawableBottom?.intrinsicHeight ?: 0) - paddingTop - paddingBottom) / 2 - compoundDrawablePadding
        drawableLeft?.setBounds(
            offsetX, 0, offsetX + drawableLeft.intrinsicWidth,
            drawableLeft.intrinsicHeight
        )
        // The negative offset moves the right drawable leftward from its edge by the same amount.
        drawableRight?.setBounds(
            -offsetX, 0, -offsetX + drawableRight.intrinsicWidth,
            drawableRight.intrinsicHeight
        )

        drawableTop?.setBounds(0, offsetY, drawableTop.intrinsicWidth,offsetY+ drawableTop.intrinsicHeight)
        drawableBottom?.setBounds(0, -offsetY, drawableBottom.intrinsicWidth,-offsetY+ drawableBottom.intrinsicHeight)

    }
}
