/*
 * Shows a carousel of ad images with 5 dp rounded corners. setAdList installs an adapter that
 * loads each AdBean's adImg into its page and passes a tapped AdBean to ADSkipUtils.skip.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.util.DensityUtils
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ADBannerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0,
) : Banner<AdBean, BannerImageAdapter<AdBean>>(context, attr, def) {
    init {
        initRound(context, attr, def)
    }

    private fun initRound(context: Context, attr: AttributeSet?, def: Int) {
        // The 5 dp radius is converted to pixels for the current screen density.
        setBannerRound2(DensityUtils.dp2pxF(5f))
    }

    /**
     * Each call builds a new adapter and click listener, replacing any list that was shown before.
     */
    fun setAdList(list: List<AdBean>) {
        setAdapter(ADBannerAdapter(list, this@ADBannerView).apply {
            setOnBannerListener { adBean, _ ->
                ADSkipUtils.skip(adBean)
            }
        })
    }

    private class ADBannerAdapter(
        list: List<AdBean>,
        private val banner: ADBannerView,
    ) :
        BannerImageAdapter<AdBean>(list) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: AdBean,
            position: Int,
            size: Int,
        ) {
            // Uses the banner's context for the image load rather than the holder's.
            holder.imageView.loadImage(banner.context, data.adImg)
        }
    }
}
