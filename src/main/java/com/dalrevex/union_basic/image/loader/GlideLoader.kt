/*
 * Implements ImageLoader with Glide for three sources: bytes, URL and resource id. Each load
 * starts from the shared requestOptions and then adds the per-call rounding, placeholder and error
 * drawable before loading into the ImageView. setPlaceholderAndError changes those shared options,
 * so it should run before the loads it is meant to affect.
 */
package com.dalrevex.union_basic.image.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import imageloader.ImageLoader

/**
 * 初始化ImageLoader
 * 使用常见的Glide实现
 * 如果需要替换，创建一个新的imageLoaderImpl继承 ImageLoader即可
 */
object GlideLoader : ImageLoader {
    /**
     * A single instance is applied to every request, so whatever setPlaceholderAndError sets on it
     * becomes the default for later loads.
     */
    private val requestOptions = RequestOptions()


    override fun loadByteArray(
        context: Context,
        imageView: ImageView,
        bytes: ByteArray?,
        radius: Int,
        placeholder: Int,
        error: Int
    ) {

        // The call arguments are applied after the shared options. A value of 0 means "keep the
        // shared default", so radius 0 gives square corners.
        val builder = Glide.with(context).load(bytes).apply(requestOptions)
        if (radius != 0) {
            builder.transform(RoundedCorners(radius))
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder)
        }
        if (error != 0) {
            builder.error(error)
        }
        // into starts the request. The per-call settings are already set on the builder by this
        // point.
        builder.into(imageView)
    }

    override fun loadUrl(context: Context, imageView: ImageView, url: String?, radius: Int, placeholder: Int, error: Int) {
        val builder = Glide.with(context).load(url).apply(requestOptions)
        if (radius != 0) {
            builder.transform(RoundedCorners(radius))
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder)
        }
        if (error != 0) {
            builder.error(error)
        }
        builder.into(imageView)
    }

    /**
     * Same steps as loadUrl, with a drawable resource id as the source.
     */
    override fun loadResource(context: Context, imageView: ImageView, resId: Int, radius: Int, placeholder: Int, error: Int) {
        val builder = Glide.with(context).load(resId).apply(requestOptions)
        if (radius != 0) {
            builder.transform(RoundedCorners(radius))
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder)
        }
        if (error != 0) {
            builder.error(error)
        }
        builder.into(imageView)
    }

    /**
     * SIZE_ORIGINAL decodes at the source's own pixel size, and PREFER_RGB_565 asks for 2 bytes
     * per pixel instead of 4, trading colour depth for memory.
     */
    fun setPlaceholderAndError(placeholder: Int, error: Int) {
        requestOptions.placeholder(placeholder)
            .error(error)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
    }
}
