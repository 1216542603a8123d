/*
 * Binds shelf filter options to ShelfFilterItemView rows, passing each option's name, novel count
 * and selection flag.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView
import app.model.FilterOption

class ShelfFilterListAdapter :
    BaseQuickAdapter<FilterOption, BaseViewHolder>(R.layout.novel_item_shelf_filter_layout) {

    var selectAll: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        data.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: FilterOption) {
        helper.getView<ShelfFilterItemView>(R.id.itemview).bindData(
            item.name,
            item.novel_number,
            item.selected
        )
    }
}
