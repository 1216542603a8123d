/*
 * Shows a four-step refund progress bar of dots, labels and six line views, all styled through
 * isSelected. setProgress(step) selects the labels and dots from 0 up to the step, and selects
 * lines up to an index mapped from the step. Dot 0 gets the stroke image on every call. Labels and
 * lines are never deselected here, so their selections only add up across calls.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallViewRefundBinding

class RefundView : LinearLayout {
    /**
     * 按步骤序号（从 0 开始）设置进度
     */
    fun setProgress(type: Int) {
        setCurText(type)
        setCurDout(type)
        setLineIndex(type)
    }


    /**
     * Inflated and attached when each constructor's super call returns, so the lazy lists can read
     * the views on the first setProgress call.
     */
    val binding =
        MallViewRefundBinding.inflate(LayoutInflater.from(context), this, true)

    private val douts: List<ImageView> by lazy {
        listOf(binding.progressIcon0, binding.progressIcon1, binding.progressIcon2, binding.progressIcon3)
    }
    private val lines: List<View> by lazy {
        listOf(binding.line0, binding.line1, binding.line2, binding.line3, binding.line4, binding.line5)
    }
    private val textViews: List<TextView> by lazy {
        listOf(binding.progressText0, binding.progressText1, binding.progressText2, binding.progressText3)
    }
    /**
     * Because forEachIndexed is inline, return ends setCurDout once the step's dot is reached,
     * leaving dots 0 through index selected. An index such as 4 or -1 matches no dot, so all four
     * dots become selected.
     */
    private fun setCurDout(index: Int) {
        douts.forEachIndexed { idx, _ ->
            douts[idx].setImageResource(R.drawable.mall_bg_progress_dout)
            douts[idx].isSelected = false
        }
        douts[0].setImageResource(R.drawable.mall_bg_progress_stroke)
        douts.forEachIndexed { idx, _ ->
            if (idx != 0 && idx == index) {
                douts[idx].setImageResource(R.drawable.mall_bg_progress_dout)
                douts[idx].isSelected = true
            }
        }
        douts.forEachIndexed { idx, _ ->
            douts[idx].isSelected = true
            if (index == idx) {
                return
            }
        }
    }

    private fun setCurLine(index: Int) {
        lines.forEachIndexed { idx, _ ->
            lines[idx].isSelected = true
            if (index == idx) {
                return
            }
        }
    }

    /**
     * Only ever sets true, so the labels selected by an earlier, larger step remain selected.
     */
    private fun setCurText(index: Int) {
        textViews.forEachIndexed { idx, _ ->
            textViews[idx].isSelected = true
            if (index == idx) {
                return
            }
        }
    }

    /**
     * 按步骤序号选中对应的进度线
     */
    private fun setLineIndex(index: Int) {
        when (index) {
            0 -> setCurLine(0)
            1 -> setCurLine(1)
            2 -> setCurLine(3)
            3 -> setCurLine(5)
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
