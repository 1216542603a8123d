/*
 * Binds props into grid cells that are TextViews and keeps one selected position, -1 meaning none,
 * which the fragment sets and reads. convert shades each cell by whether the user's balance covers
 * its price and picks its content from fragment.mIndex.
 */
package com.dalrevex.module_column.ui.fragment

import android.widget.TextView
import app.column2.ColumnProps
import app.util.DensityUtils
import app.util.withAbsoluteSize
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.UrlPrefix

class RewardAdapter(private val fragment: ColumnRewardFragment, layoutId: Int) :
    BaseQuickAdapter<ColumnProps, BaseViewHolder>(layoutId) {

    private var selectedPosition: Int = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every cell so the previously selected one loses its selected state.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun convert(holder: BaseViewHolder, item: ColumnProps) {
        (holder.itemView as? TextView)?.apply {
            isSelected = selectedPosition == holder.layoutPosition
            (MyUtils.getUserInfo()?.userGold2 ?: "0").takeIf {
                it.toDouble() >= item.propsGold2.toDouble()
            }?.run {
                setTextColor(com.dalrevex.modulecommon.utils.UnionColorUtils.getColorStateList(R.color.common_selector_primary_gray_color))
            } ?: kotlin.run {
                setTextColor(com.dalrevex.modulecommon.utils.UnionColorUtils.getColor(R.color.common_hint_color))
            }

            when (fragment.mIndex) {
                1 -> {
                    elevation = DensityUtils.dpToPxF(5f)
                    Glide.with(this).asDrawable().load(UrlPrefix.imagePrefix + item.propsCover)
                        .into(
                            CoverImageTarget(
                                this
                            )
                        )
                    // The size range covers the price digits plus two characters.
                    text = "${item.propsGold2}书币\n${item.propsName}".withAbsoluteSize(
                        IntRange(0, item.propsGold2.length + 2), DensityUtils.dpToPx(12)
                    )
                }
                2 -> text = "${item.number}\n催更票"
                else -> text = "${item.propsGold2}\n书币"
            }
        }
    }
}
