/*
 * Glide bitmap transformation that shrinks the source by an integer sampling factor, paints a mask
 * color over it and blurs the result with FastBlur. radius, sampling and the mask color together
 * feed the disk cache key, equals and hashCode, so Glide treats instances with equal fields as the
 * same transformation.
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

/**
 * Description： 夜间模式模糊变换
 **/
public class NightBlurTransformation extends BitmapTransformation {
    private static int DEFAULT_DOWN_SAMPLING = 5;
    private static int DEFAULT_MASK_COLOR_NIGHT = 0xAA202020;
    /**
     * Used as the radius by the no-argument constructor.
     */
    private static int MAX_RADIUS = 25;
    private int radius;
    private int sampling;
    private int maskColor;

    public NightBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public NightBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * sampling must be positive: zero makes the size division in transform throw
     * ArithmeticException. The mask color is always the night default.
     */
    public NightBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
        this.maskColor = DEFAULT_MASK_COLOR_NIGHT;
    }
    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        // The result size comes from the source divided by sampling, not from outWidth and
        // outHeight: a 1000x500 source with sampling 5 gives 200x100.
        int scaledWidth = bitmap.getWidth() / sampling;
        int scaledHeight = bitmap.getHeight() / sampling;

        Bitmap bitmap1 = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap1);
        // Scaling the canvas by 1/sampling lets the full-size bitmap, drawn at (0,0), fill the
        // smaller one; the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The mask is painted before the blur, so it is blended into the blurred image.
        canvas.drawColor(maskColor);

        return FastBlur.blur(bitmap1, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Built from the same string as hashCode, so results with different parameters get
        // separate cache entries.
        messageDigest.update(("NightBlurTransformation" + radius + sampling + maskColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NightBlurTransformation && ((NightBlurTransformation) o).radius == radius && ((NightBlurTransformation) o).sampling == sampling
                && ((NightBlurTransformation) o).maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        return ("NightBlurTransformation" + radius + sampling + maskColor).hashCode();
    }
}
