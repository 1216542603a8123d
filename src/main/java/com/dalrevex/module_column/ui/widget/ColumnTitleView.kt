/*
 * Pager title for a MagicIndicator navigator that bolds its text and swaps between two background
 * drawables as it is selected or deselected.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.view.ViewGroup
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColumnTitleView(context: Context) : SimplePagerTitleView(context) {
    var normalBg = 0
    var selectedBg = 0
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        paint.isFakeBoldText = false
        background = UnionColorUtils.getDrawable(normalBg)
    }

    /**
     * Both background ids default to 0, so normalBg and selectedBg must be set before onSelected or
     * onDeselected runs.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        paint.isFakeBoldText = true
        background = UnionColorUtils.getDrawable(selectedBg)
    }

    fun setLeftMargin(leftMargin: Int) {
        // Casts the current layout params, so the view must already have margin-capable params
        // before this is called; setting them again applies the change.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = leftMargin
        setLayoutParams(params)
    }
}
