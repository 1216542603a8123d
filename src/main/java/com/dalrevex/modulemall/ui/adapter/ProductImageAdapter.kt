/*
 * Shows one image per row from ProductImageBean.url, using the item view itself as the ImageView.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import app.refund.ProductImageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R

class ProductImageAdapter : BaseListAdapter<ProductImageBean>(R.layout.mall_item_product_image) {
    /**
     * Because of the as? cast, nothing is loaded when the layout root is not an ImageView, instead
     * of throwing.
     */
    override fun convert(holder: BaseViewHolder, item: ProductImageBean) {
        (holder.itemView as? ImageView)?.loadImage(context, item.url)
    }

}
