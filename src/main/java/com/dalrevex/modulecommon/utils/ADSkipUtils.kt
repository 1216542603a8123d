package com.dalrevex.modulecommon.utils

import com.dalrevex.modulecommon.bean.AdBean

/**
 * Opens what an ad points at. The jump itself (by ad type, to a route or a web page) is set by
 * the home part at startup through setOnAdJumpListener, since only it knows every part's routes.
 */
object ADSkipUtils {

    private var onAdJumpListener: ((AdBean?) -> Unit)? = null

    @JvmStatic
    fun setOnAdJumpListener(listener: (AdBean?) -> Unit) {
        onAdJumpListener = listener
    }

    @JvmStatic
    fun skip(ad: AdBean?) {
        onAdJumpListener?.invoke(ad)
    }

    @JvmStatic
    fun skipTo(ad: AdBean?) = skip(ad)

    @JvmStatic
    fun skipAd(ad: AdBean?) = skip(ad)
}
