/*
 * Fills each cart row straight from its CartItemBean: image, title, spec, price, stock, count and
 * a selection mark.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import app.refund.CartItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R

class CartListAdapter : BaseListAdapter<CartItemBean>(R.layout.mall_item_cart_list) {
    override fun convert(holder: BaseViewHolder, item: CartItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.image)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_attrs, item.skuSpec)
        holder.setText(R.id.tv_price_now, item.price)
        // The stock number is wrapped in a fixed label, so a stock of 5 shows as "库存5件".
        holder.setText(R.id.tv_repo, "库存${item.stock}件")
        holder.setText(R.id.tv_count, item.num.toString())
        // The selected state is set on every bind, so a recycled row never keeps the previous
        // item's mark.
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.isSelected
    }
}
