/*
 * Supplies the top banner's pages, loading each ListenBean's cover into the page's image view
 * through the shared image loader and borrowing the owning NovelRecommendAdapter2's context.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.model.ListenBean
import app.util.DensityUtils
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class NovelRecommendBannerAdapter(bannerList: List<ListenBean>, private val recommendAdapter: NovelRecommendAdapter2) :
    BannerImageAdapter<ListenBean>(bannerList) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: ListenBean,
        position: Int,
        size: Int
    ) {
        val imageView: ImageView = holder.imageView
        // Builds the URL by prefixing the cover path with UrlPrefix.imagePrefix and passes 5 dp,
        // converted to pixels, as the loader's last argument.
        ImageLoaderHelper.getImageLoader().loadUrl(recommendAdapter.context, imageView, UrlPrefix.imagePrefix + data.cover, DensityUtils.dpToPx(5))
    }
}
