package com.dalrevex.modulenovel.ui.widget.fontcolor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Brightness bar of the font colour picker: black, the chosen colour, white from left to right; a
 * touch reports the colour under the pointer.
 */
class FontBrightnessGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = Color.RED
    private var pointerX = -1f
    private var pointer: Drawable? = null
    private var listener: ((View, Int) -> Unit)? = null

    fun setPointerDrawable(resId: Int) {
        pointer = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    fun setColor(color: Int) {
        this.color = color
        updateShader()
        invalidate()
    }

    fun setOnColorChangedListener(listener: (View, Int) -> Unit) {
        this.listener = listener
    }

    private fun updateShader() {
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(Color.BLACK, color, Color.WHITE), null, Shader.TileMode.CLAMP)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = updateShader()

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        pointer?.takeIf { pointerX >= 0 }?.let {
            val half = height / 2
            it.setBounds((pointerX - half).toInt(), 0, (pointerX + half).toInt(), height)
            it.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pointerX = event.x.coerceIn(0f, width.toFloat())
        val f = if (width > 0) pointerX / width else 0.5f
        // the left half darkens the colour towards black, the right half lightens it towards white
        val picked = if (f < 0.5f) blend(Color.BLACK, color, f * 2) else blend(color, Color.WHITE, (f - 0.5f) * 2)
        listener?.invoke(this, picked)
        invalidate()
        return true
    }

    private fun blend(from: Int, to: Int, t: Float): Int = Color.rgb(
        (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt()
    )
}
