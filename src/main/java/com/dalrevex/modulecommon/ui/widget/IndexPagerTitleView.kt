/*
 * Builds a colour-transition text tab that also switches boldness, text size and background.
 * onEnter applies the selected style and onLeave restores the normal one, each after the base
 * class has handled the colour change. The colour resource setters turn resource ids into the
 * colour ints that the base class fades between.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 可切换粗体、字号与背景的标题
 */
class IndexPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {

    /**
     * 是否采用粗字体
     */
    var isBold = false
    /**
     * Both sizes go to textSize, so leaving the tab with mNormalSize unset sets the text size to
     * 0.
     */
    var mNormalSize = 0f
    var mSelectedSize = 0f

    /**
     * Backgrounds are drawable resource ids, and 0, the default, leaves the current background in
     * place.
     */
    var mNormalBg = 0
    /**
     * The initializer bypasses the setter, so normalColor gets this colour only after an explicit
     * assignment; mSelectColorRes works the same way for selectedColor.
     */
    var mNormalColorRes = R.color.common_title_color
        set(value) {
            field = value
            normalColor = UnionColorUtils.getColor(value)
        }

    var mSelectColorRes = R.color.common_colorPrimary
        set(value) {
            field = value
            selectedColor = UnionColorUtils.getColor(value)
        }

    var mSelectedBg = 0

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        paint.isFakeBoldText = isBold
        // A selected size of 0 means no size change: with mNormalSize 14f and mSelectedSize 0f,
        // the entered tab keeps 14.
        textSize = if (mSelectedSize == 0f) mNormalSize else mSelectedSize
        // Nothing resets the background here, so if only mSelectedBg is set, the selected
        // background stays after the tab is left.
        if (mSelectedBg > 0) {
            background = UnionColorUtils.getDrawable(mSelectedBg)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, enterPercent, leftToRight)
        // Bold is applied only in onEnter(), so leaving this state always clears it.
        paint.isFakeBoldText = false
        // Leaving always returns to mNormalSize, whatever size onEnter applied.
        textSize = mNormalSize
        if (mNormalBg > 0) {
            background = UnionColorUtils.getDrawable(mNormalBg)
        }
    }
}
