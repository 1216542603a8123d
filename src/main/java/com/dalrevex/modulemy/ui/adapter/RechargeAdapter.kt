/*
 * Binds recharge options to a list row showing gold, bonus gold and a price. usdCurrency switches
 * the price between a "$…USD" and a "￥…" form. The item's isSelected flag highlights both the
 * amount text and the row container.
 */
package com.dalrevex.modulemy.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.ReChargeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class RechargeAdapter : BaseListAdapter<ReChargeBean>(R.layout.my_item_recharge_layout) {

    /**
     * Read on every bind, so changing it needs a refresh to update rows already shown.
     */
    var usdCurrency: Boolean = false

    // Whole amounts are shown without a fractional part
    private fun formatAmount(d: Double): Any =
        if (d == d.toInt().toDouble()) d.toInt() else d

    override fun convert(holder: BaseViewHolder, item: ReChargeBean) {
        holder.getView<TextView>(R.id.amount_tv).apply {
            text = item.gold.toString()
            isSelected = item.isSelected
        }
        holder.getView<TextView>(R.id.give_away_tv).apply {
            // The bonus label is hidden unless give is positive.
            visibility = if (item.give > 0) View.VISIBLE else View.GONE
            text = "送${item.give}书币"
        }

        val priceText = if (usdCurrency) "$" else "￥"
        val suffix = if (usdCurrency) "USD" else ""
        // For example, price 30.0 shows "$30USD" when usdCurrency is true and "￥30" otherwise,
        // while 30.5 keeps its fraction.
        holder.setText(R.id.count_tv, "$priceText${formatAmount(item.price)}$suffix")

        holder.getView<LinearLayout>(R.id.llc).isSelected = item.isSelected
    }
}
