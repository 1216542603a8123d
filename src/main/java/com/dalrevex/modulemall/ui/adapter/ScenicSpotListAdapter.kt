/*
 * Fills rows of the mall_item_product_list layout for a list of scenic spots, setting the poster
 * image, title and price by view id in convert.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean

class ScenicSpotListAdapter :
    BaseListAdapter<ScenicSpotBean>(R.layout.mall_item_product_list) {
    override fun convert(holder: BaseViewHolder, item: ScenicSpotBean) {
        // item is typed non-null here, so no null checks are needed.
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.cover)
        holder.setText(R.id.tv_title, item.scenicSpotName)
        holder.setText(R.id.tv_price, item.price)
    }
}
