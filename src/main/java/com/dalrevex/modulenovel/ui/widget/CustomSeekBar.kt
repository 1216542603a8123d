/*
 * A seek bar that draws a caller-supplied label over the thumb and reports the thumb's horizontal
 * position to a ProgressCallback on every draw. Only the start and stop of tracking are forwarded
 * from the platform listener, so callers follow progress through onThumbPositioned.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.util.DensityUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val mPaint: TextPaint by lazy {
        TextPaint().also {
            it.isAntiAlias = true
            it.color = UnionColorUtils.getColor(R.color.common_title_gray_color)
            it.textSize = DensityUtils.sp2px(12f)
        }
    }
    private val textBounds = Rect() // 存储文字边界的矩形
    private val thumbWidth = DensityUtils.dp2px(73)
    private val thumbHeight = DensityUtils.dp2px(73)
    /**
     * setProgressText changes this without calling invalidate, so a new label appears only on the
     * next redraw.
     */
    private var progressText = ""

    init {
        bindSeekListener()
    }

    private fun bindSeekListener() {
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.getTextBounds(
            progressText,
            0,
            progressText.length,
            textBounds
        ) // 获取文字边界

        // The thumb's fraction of the way along the bar, from 0 to 1.
        val thumbPosition = progress.toFloat() / max

        // Centres the text over the thumb: take half the thumb width left over beside the text
        // (integer division), then subtract the share of thumb width already covered. Example:
        // width 1000, thumbWidth 200, text 60 wide, progress 50 of 100 give an offset of 70 − 100
        // = −30, so textX is 470.
        val thumbOffset =
            (thumbWidth - textBounds.width()) / 2 - thumbWidth * thumbPosition
        val textX = thumbPosition * width + thumbOffset.toFloat()
        val textY = height / 2f + textBounds.height() / 2f
        canvas.drawText(progressText, textX, textY, mPaint)

        // thumbHeight equals thumbWidth, so the middle term is 0 and position is thumbPosition ×
        // (width − thumbWidth). With the numbers above that is 0.5 × 800 = 400.
        listener?.onThumbPositioned(
            this, progress,
            thumbPosition * width - (thumbHeight - thumbWidth) / 2 - thumbPosition * thumbWidth.toFloat()
        )
    }

    fun setProgressText(progress: String) {
        progressText = progress
    }

    var listener: ProgressCallback? = null

    interface ProgressCallback {

        fun onStartTrackingTouch(seekBar: SeekBar?)

        fun onStopTrackingTouch(seekBar: SeekBar?)

        fun onThumbPositioned(seekBar: SeekBar?, progress: Int, position: Float)
    }

}
