package com.dalrevex.modulenovel.ui.activity

import app.model.NovelItemBean
import app.util.DensityUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter that shows each novel's cover. The list may be null.
 */
class ImageBannerAdapter(
    val activity: FinishNovelIndexActivity,
    list: List<NovelItemBean>?
) : BannerImageAdapter<NovelItemBean>(list) {

    /**
     * Converts 5 px to dp and passes the result to loadImage as the corner radius.
     */
    private val radius = DensityUtils.px2dp(5)
    override fun onBindView(
        holder: BannerImageHolder,
        data: NovelItemBean,
        position: Int,
        size: Int
    ) {
        holder.imageView.loadImage(activity, data.novelCover, radius)
    }
}
