/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's image views load
 * through Glide. Each of the four load methods first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without loading if the check fails. The
 * pause and resume methods act on the Glide request manager for the given context without that
 * check. One shared instance is created lazily.
 */
package com.dalrevex.union_basic.image.selector;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * UI框架 图片加载
 *
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No Glide request is made when the context fails the helper's validity check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context      上下文
     * @param imageView    承载图片的 ImageView
     * @param url          图片路径
     * @param maxWidth     重载的最大宽度
     * @param maxHeight    重载的最大高度
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes a static bitmap no larger than maxWidth by maxHeight instead of the view's
        // measured size.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails are decoded at 200x200 and center-cropped, and a failed load shows the
        // library's placeholder.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .error(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载相册封面
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 0.5 multiplier halves the 180x180 override, so covers decode at about 90x90.
        // Cropping runs before the 8-pixel rounding, so the corners are rounded on the cropped
        // square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .error(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 暂停加载请求
     */
    @Override
    public void pauseRequests(Context context) {
        // Pauses every in-flight Glide request tied to this context's lifecycle until
        // resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载请求
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
