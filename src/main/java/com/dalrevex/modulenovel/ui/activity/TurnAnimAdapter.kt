/*
 * Grid adapter for page-turn modes: each cell shows a mode name and its icon, both in the primary
 * colour for the selected index and gray otherwise.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.util.DensityUtils

class TurnAnimAdapter(
    private val activity: ReadSettingActivity,
    layoutResId: Int,
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * Starts from the stored mode. The setter redraws every cell, so both the old and the new
     * selection are updated.
     */
    var animIndex = ReadBookConfig.pageAnim
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(com.dalrevex.modulenovel.R.id.tv).run {
            val color = UnionColorUtils.getColor(
                if (animIndex == holder.layoutPosition) R.color.common_colorPrimary else R.color.common_title_gray_color2
            )
            text = item
            setTextColor(color)
            compoundDrawablePadding = DensityUtils.dp2px(10)
            // The icon is taken from activity.turnIcons at the same position, so that list needs
            // at least as many entries as the adapter's data.
            setCompoundDrawableRes(
                activity.turnIcons[holder.layoutPosition],
                1,
                color
            )
        }
    }
}
