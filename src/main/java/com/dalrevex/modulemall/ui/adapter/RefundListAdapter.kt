/*
 * Fills each refund row from a RefundOrder: goods details when present, the money and coin
 * amounts, and a status label looked up from a numeric code.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import mallbean.RefundOrder

class RefundListAdapter : BaseListAdapter<RefundOrder>(R.layout.mall_item_refund_list) {
    override fun convert(holder: BaseViewHolder, item: RefundOrder) {
        // Poster, title and attr come from goods and are cleared when it is absent.
        item.goods?.let {
            val productPoster = holder.getView<ImageView>(R.id.iv_poster)
            productPoster.loadImage(context, it.poster)
            holder.setText(R.id.tv_title, it.title)
            holder.setText(R.id.tv_attr, it.attr)
        } ?: run {
            // A null drawable removes any poster that a recycled row would otherwise still show.
            holder.getView<ImageView>(R.id.iv_poster).setImageDrawable(null)
            holder.setText(R.id.tv_title, "")
            holder.setText(R.id.tv_attr, "")
        }
        holder.setText(R.id.tv_money, item.money)
        // The coin value is turned into a string, because passing an Int to setText would be read
        // as a resource id.
        holder.setText(R.id.tv_coin, item.coin.toString())
        // Codes 0 to 4 each have their own label. Any other value, negative ones included, shows
        // the platform-rejected text.
        holder.setText(
            R.id.tv_status, when (item.status) {
                0 -> "已申请待审核"
                1 -> "已审核"
                2 -> "退款处理中"
                3 -> "已完成"
                4 -> "用户撤销退款"
                else -> "平台拒绝退款"
            }
        )
    }
}
