/*
 * Holds one process-wide ImageLoader. setImageLoader must be called before getImageLoader, or
 * reading the lateinit field throws.
 */
package com.dalrevex.union_basic.image.loader

import imageloader.ImageLoader

object ImageLoaderHelper {
    private lateinit var mImageLoader: ImageLoader

    fun getImageLoader(): ImageLoader = mImageLoader

    fun setImageLoader(iLoader: ImageLoader) {
        mImageLoader = iLoader
    }
}
