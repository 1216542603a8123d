/*
 * Binds reward options into rows whose item view is a TextView, marking the single chosen row as
 * selected and greying out options that cannot be picked. The fragment sets the choice with
 * setSelectedPosition and reads it back through selectedPosition2.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.Otherwise
import app.model.RewardItem
import app.util.Success

class RewardAdapter(layoutResId: Int) :
    BaseQuickAdapter<RewardItem, BaseViewHolder>(layoutResId) {

    /**
     * -1 means no choice, so no row matches layoutPosition until a click sets it.
     */
    private var selectedPosition = -1
    val selectedPosition2: Int
        get() = selectedPosition
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row so the previous selection clears too.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RewardItem) {
        (holder.itemView as? TextView)?.apply {
            isSelected = selectedPosition == holder.layoutPosition
            text = item.titleName
            when (item.canSelected) {
                true -> {
                    setTextColor(
                        UnionColorUtils.getColorStateList(
                            R.color.common_selector_primary_gray_color
                        )
                    )
                    Success(Unit)
                }
                // Unselectable options get the fixed hint color instead of the selector list.
                false -> Otherwise
            }.let {
                when (it) {
                    is Success<*> -> it.data
                    is Otherwise -> setTextColor(UnionColorUtils.getColor(R.color.common_hint_color))
                }
            }
        }
    }
}
