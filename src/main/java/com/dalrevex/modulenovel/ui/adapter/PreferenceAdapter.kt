/*
 * Binds sort categories to chips whose row root is the TextView itself. The chosen state reaches
 * the view through isSelected, so background and text-color selectors can render selected chips
 * differently.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.model.NovelSortBean

class PreferenceAdapter : BaseQuickAdapter<NovelSortBean, BaseViewHolder>(
    R.layout.novel_item_preference_layout
) {

    override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
        (holder.itemView as? TextView)?.let {
            // The "lh" skin uses its own background and text color selectors
            if (SkinUtils.getSkinName() == "lh") {
                it.background =
                    UnionColorUtils.getDrawable(R.drawable.novel_selector_gray_primary_radius5_bg)
                it.setTextColor(
                    UnionColorUtils.getColorStateList(R.color.novel_selector_primary_gray2_color)
                )
            }
            it.text = item.type_name
            // isSelected is written on every bind, so a reused chip takes the current item's state
            // rather than a previous one.
            it.isSelected = item.isSelected
        }
    }
}
