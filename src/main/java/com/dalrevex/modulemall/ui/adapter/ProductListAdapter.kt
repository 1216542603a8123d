/*
 * Binds vertical product rows with poster, title, description and price, each taken unchanged from
 * ProductItem.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import app.refund.ProductItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R

class ProductListAdapter : BaseListAdapter<ProductItem>(R.layout.mall_item_product_list) {
    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        // Only the poster goes through loadImage with the adapter's context; every other field is
        // set as plain text with no formatting.
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_price, item.price)
    }
}
