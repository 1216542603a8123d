/*
 * Shows month strings with a check mark on the row whose text equals selectedMonth.
 */
package com.dalrevex.modulemy.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class MonthListAdapter : BaseListAdapter<String>(R.layout.my_item_month_list) {

    /**
     * Assigning this doesn't rebind rows; bound rows change only when rebound.
     */
    var selectedMonth = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)

        holder.setVisible(R.id.check_view, selectedMonth == item)

    }
}
