/*
 * ImageView extensions that pass resource ids, URL strings or byte arrays to the loader from
 * ImageLoaderHelper, each with placeholder 0 unless given. Only loadImage changes its input before
 * loading, by choosing the final source string.
 */
package com.dalrevex.modulecommon.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.FileUtils
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper

fun ImageView.loadResImage(context: Context, @DrawableRes resId: Int, placeholder: Int = 0) {
    ImageLoaderHelper.getImageLoader().loadResource(context, this, resId, placeholder = placeholder)
}

fun ImageView.loadImage(
    context: Context,
    url: String?,
    placeholder: Int = 0,
    useUrlPrefix: Boolean = true,
) {
    // url passes unchanged when FileUtils.isFileExists(url) is true or useUrlPrefix is false; otherwise
    // UrlPrefix.imagePrefix is prepended.
    val source = if (FileUtils.isFileExists(url) || !useUrlPrefix) {
        url
    } else {
        // This is plain string concatenation, so if a null url reaches this branch the source ends
        // in the text "null".
        UrlPrefix.imagePrefix + url
    }
    ImageLoaderHelper.getImageLoader().loadUrl(
        context, this, source, placeholder
    )
}

fun ImageView.loadImageBytes(context: Context, bytes: ByteArray?, placeholder: Int = 0) {
    ImageLoaderHelper.getImageLoader().loadByteArray(context, this, bytes, placeholder = placeholder)
}

/**
 * Non-extension form that forwards to loadImage with the default placeholder and prefixing.
 */
fun loadImage(imageView: ImageView, context: Context, imageUrl: String?) =
    imageView.loadImage(context, imageUrl)
