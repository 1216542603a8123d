/*
 * Fills one ticket row with the book title in title brackets, the author, the creation time and
 * the ticket count; the count is formatted into a String before setText.
 */
package com.dalrevex.modulemy.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.bean.TicketBean

class TicketListAdapter : BaseListAdapter<TicketBean>(R.layout.my_item_ticket_layout) {
    override fun convert(helper: BaseViewHolder, item: TicketBean) {
        helper.setText(R.id.book_name_tv, "《${item.title}》")
        helper.setText(R.id.author_tv, item.author)
        helper.setText(R.id.time_tv, item.createTime)
        helper.setText(R.id.ticket_number_tv, "${item.number}")
    }
}
