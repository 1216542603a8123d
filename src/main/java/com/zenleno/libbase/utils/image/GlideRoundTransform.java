/*
 * A Glide bitmap transformation that rounds an image's corners by a radius fixed in dp when it is
 * built.
 */
package com.zenleno.libbase.utils.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.zenleno.libbase.utils.ScreenUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by 4dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.zenleno.libbase.utils.image.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Turned into pixels once, at the current density: on a 3.0 screen, 4dp is 12px.
        radius = ScreenUtils.dpToPx(dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key and equality depend only on the pixel radius, so images rounded by 12px
        // and by 6px are cached apart, while instances of equal radius share entries.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal radius gives an equal hash.
        return (ID + radius).hashCode();
    }
}
