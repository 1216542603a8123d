/*
 * Binds each grow entry to a row, showing its date as the time and the remarks of its nested list
 * as the content text.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.model.GrowItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

class GrowListAdapter(layoutResId: Int) : BaseListAdapter<GrowItemBean>(layoutResId) {
    /**
     * The remarks list's toString, such as "[a, b]", loses its brackets and has commas turned into
     * line breaks, giving "a" then " b"; an empty list gives empty text.
     */
    override fun convert(holder: BaseViewHolder, item: GrowItemBean) {
        holder.setText(R.id.tv_time, item.date)
        // Remarks shown one per line
        holder.setText(
            R.id.tv_content, item.list.map { it.remark }.toString().replace("[", "")
                .replace("]", "").replace(",", "\n")
        )
    }
}
