/*
 * Builds a horizontal filter chip that shows a name on the left and a count on the right. Each
 * part is a skin-aware text view, created lazily and attached once during construction. Callers
 * drive the chip through bindData, which sets the selected state. It also switches between an
 * enabled, selector-styled look and a greyed, disabled look when the count is zero.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulecommon.R as CommonR
import skin.support.widget.SkinCompatLinearLayout
import skin.support.widget.SkinCompatTextView
import util.dp

class ShelfFilterItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val nameLazy = lazy {
        SkinCompatTextView(context).apply {
            setTextSize(13f)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
    private val nameTextView by nameLazy

    private val countLazy = lazy {
        SkinCompatTextView(context).apply {
            setTextSize(13f)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
    private val countTextView by countLazy

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(10.dp, 0, 10.dp, 0)
        background = UnionColorUtils.getDrawable(R.drawable.novel_selector_gray_primary_radius5_bg)
        // Width 0 with weight 1 lets the name take all the space the count does not use, and -1 is
        // MATCH_PARENT height.
        addView(nameTextView, LinearLayout.LayoutParams(0, -1, 1f))
        addView(countTextView)
    }

    fun bindData(data: String, count: Int, onLine: Boolean = false) {
        // Selection is set on the row and on both text views so that their selector backgrounds
        // and color state lists all follow it.
        isSelected = onLine
        nameTextView.isSelected = onLine
        countTextView.isSelected = onLine
        // A zero count uses fixed grey colors and a plain background and disables the row, so the
        // selected state has no visible effect.
        if (count == 0) {
            nameTextView.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color2))
            countTextView.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color2))
            setBackgroundResource(CommonR.drawable.common_shape_radius5_bg_grayf0)
            isEnabled = false
        } else {
            isEnabled = true
            nameTextView.setTextColor(UnionColorUtils.getColorStateList(CommonR.color.common_selector_primary_gray_color))
            countTextView.setTextColor(UnionColorUtils.getColorStateList(CommonR.color.common_selector_primary_gray_color))
            setBackgroundResource(R.drawable.novel_selector_gray_primary_radius5_bg)
        }
        nameTextView.text = data
        countTextView.text = count.toString()
    }
}
