/*
 * Feeds the product's image beans to the header banner, loading each bean's url into the holder's
 * image view with the activity as context.
 */
package com.dalrevex.modulemall.ui.activity

import app.refund.ProductImageBean
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ProductImageBannerAdapter(
    private val activity: ProductDetailsActivity,
    productImageBeans: List<ProductImageBean>
) : BannerImageAdapter<ProductImageBean>(productImageBeans) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: ProductImageBean,
        position: Int,
        size: Int
    ) {
        // Only the url is read; position and size do not change how an image is bound.
        holder.imageView.loadImage(
            activity,
            data.url
        )
    }
}
