/*
 * Banner adapter that loads each NovelItemBean's cover, with UrlPrefix.imagePrefix put before
 * novelCover, into the holder's image view with rounded corners.
 */
package com.dalrevex.modulenovel.ui.activity

import app.model.NovelItemBean
import app.util.DensityUtils
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageBannerAdapter(
    val activity: FinishNovelIndexActivity,
    list: List<NovelItemBean>?
) : BannerImageAdapter<NovelItemBean>(list) {

    /**
     * Converts 5 dp to px and passes the result to the image loader as the corner radius.
     */
    private val radius = DensityUtils.dp(5)
    override fun onBindView(
        holder: BannerImageHolder,
        data: NovelItemBean,
        position: Int,
        size: Int
    ) {
        // Called for each banner position; the owning activity is passed to the loader as its
        // context.
        ImageLoaderHelper.getImageLoader().loadUrl(activity, holder.imageView, UrlPrefix.imagePrefix + data.novelCover, radius)
    }
}
