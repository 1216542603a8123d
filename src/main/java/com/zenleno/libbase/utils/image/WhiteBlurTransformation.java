/*
 * Glide bitmap transformation with the same pipeline as NightBlurTransformation: shrink the source
 * by an integer sampling factor, paint its own mask color over it, then blur with FastBlur.
 * radius, sampling and the mask color feed the disk cache key, equals and hashCode, so instances
 * with equal fields count as the same transformation.
 */
package com.zenleno.libbase.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class WhiteBlurTransformation extends BitmapTransformation {
    /**
     * Used as the radius by the no-argument constructor.
     */
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 5;
    private static int DEFAULT_MASK_COLOR = 0x99FFFFFF;
    private int radius;
    private int sampling;
    private int maskColor;

    public WhiteBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public WhiteBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * sampling must be positive, as transform divides by it; the mask color is always
     * DEFAULT_MASK_COLOR.
     */
    public WhiteBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
        this.maskColor = DEFAULT_MASK_COLOR;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        // The output size ignores outWidth and outHeight: an 800x600 source with sampling 5 gives
        // 160x120.
        int scaledWidth = bitmap.getWidth() / sampling;
        int scaledHeight = bitmap.getHeight() / sampling;
        Bitmap bitmap1 = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        // The 1/sampling canvas scale makes the full-size bitmap fit the smaller one, and the
        // filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The mask is drawn before the blur so it is blended into the result.
        canvas.drawColor(maskColor);
        return FastBlur.blur(bitmap1, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, so differing parameters yield distinct cache entries.
        messageDigest.update(("WhiteBlurTransformation" + radius + sampling + maskColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WhiteBlurTransformation && ((WhiteBlurTransformation) o).radius == radius && ((WhiteBlurTransformation) o).sampling == sampling
                && ((WhiteBlurTransformation) o).maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        return ("WhiteBlurTransformation" + radius + sampling + maskColor).hashCode();
    }
}
