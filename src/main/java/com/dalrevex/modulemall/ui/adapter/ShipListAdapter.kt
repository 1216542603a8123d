/*
 * Renders shipment trace entries; each row shows the entry content after a leading middle dot, and
 * its formatted time in a separate text view.
 */
package com.dalrevex.modulemall.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import app.refund.ExpressProcress

class ShipListAdapter : BaseListAdapter<ExpressProcress>(R.layout.mall_item_trace) {

    override fun convert(holder: BaseViewHolder, item: ExpressProcress) {
        holder.setText(
            R.id.tv_desc, "·" + item.content
        )
        holder.setText(
            R.id.tv_time,
            item.formatTime
        )
    }
}
