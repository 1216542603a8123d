/*
 * Shows each LastSpecialBean in the topic banner by loading its img into the banner's image view,
 * using the context of the RecommendAdapter passed in.
 */
package com.dalrevex.modulenovel.ui.adapter

import app.model.LastSpecialBean
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class NoticeBannerAdapter(
    list: List<LastSpecialBean>,
    private val recAdapter: RecommendAdapter
) : BannerImageAdapter<LastSpecialBean>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: LastSpecialBean,
        position: Int,
        size: Int
    ) {
        holder.imageView.loadImage(recAdapter.context, data.img)
    }
}
