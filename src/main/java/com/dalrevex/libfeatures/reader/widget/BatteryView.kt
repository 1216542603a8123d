/*
 * Draws the footer's time text and, when enabled, a small battery gauge in the left padding.
 * setBattery reserves room for the gauge, updateBattery stores the clamped level and the time, and
 * onDraw paints the outline, the terminal and a fill proportional to the level after the text.
 * setColor gives the text and the gauge one color.
 */
package com.dalrevex.libfeatures.reader.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils

/**
 * The clock of the reader's footer, with a battery gauge drawn before it when [setBattery] is on.
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val batteryPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = DensityUtils.dp(0.8f)
    }
    private val outFrame = Rect()
    private val polar = Rect()
    private var isBattery = false
    private var battery = 100

    init {
        includeFontPadding = false
    }

    fun setColor(@ColorInt color: Int) {
        setTextColor(color)
        batteryPaint.color = color
        invalidate()
    }

    fun setBattery(isBattery: Boolean) {
        this.isBattery = isBattery
        // The 18dp padding clears the 14dp body plus the 2dp terminal, so the text starts after
        // the gauge.
        setPadding(if (isBattery) DensityUtils.dp(18) else 0, 0, 0, 0)
    }

    /**
     * Shows [time] and the battery [level] (0..100).
     */
    fun updateBattery(level: Int, time: String) {
        // Clamping keeps the fill inside the outline, so a level of 150 draws as 100.
        battery = level.coerceIn(0, 100)
        text = time
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isBattery) return
        val h = DensityUtils.dp(8)
        val w = DensityUtils.dp(14)
        val top = (height - h) / 2
        outFrame.set(0, top, w, top + h)
        // The terminal sits on the body's right edge and spans its middle half in height.
        polar.set(w, top + h / 4, w + DensityUtils.dp(2), top + h * 3 / 4)
        batteryPaint.style = Paint.Style.STROKE
        canvas.drawRect(outFrame, batteryPaint)
        batteryPaint.style = Paint.Style.FILL
        canvas.drawRect(polar, batteryPaint)
        // The fill spans the body width less 2px on each side, scaled by the level. A 28px body at
        // 50 percent gives a 12px fill.
        val inner = (w - 4) * battery / 100
        canvas.drawRect(2f, top + 2f, 2f + inner, top + h - 2f, batteryPaint)
    }
}
