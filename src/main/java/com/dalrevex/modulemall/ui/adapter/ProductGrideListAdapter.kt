/*
 * Binds product cards for a grid from ProductItem: poster, title, current price and a
 * struck-through past price.
 */
package com.dalrevex.modulemall.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.refund.ProductItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R

class ProductGrideListAdapter :
    BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.mall_item_home_product) {
    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_price_now, item.price)
        // The past price gets a ￥ prefix, and the strike-through flag is OR-ed into the existing
        // paint flags so other flags survive; repeating it on a recycled view changes nothing.
        holder.getView<TextView>(R.id.tv_past).run {
            text = "￥${item.pastPrice}"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
