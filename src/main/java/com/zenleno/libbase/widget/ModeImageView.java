/*
 * Wraps an image view with two color-filter switches, a night dim and a red tint. Both share the
 * view's single filter, so turning either one off clears whichever is set.
 */
package com.zenleno.libbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon that follows day and night mode (dimmed at night) and can be tinted red when active.
 */
public class ModeImageView extends AppCompatImageView {
    private static final int NIGHT_FILTER = Color.parseColor("#99000000");
    private static final int RED_FILTER = Color.parseColor("#FF5A5F");

    public ModeImageView(Context context) {
        super(context);
    }

    public ModeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ModeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean night) {
        if (night) {
            // SRC_ATOP draws the filter color over the icon's painted pixels only, keeping its
            // shape and detail.
            setColorFilter(NIGHT_FILTER, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    public void setFilterRed(boolean red) {
        if (red) {
            // SRC_IN paints the icon's shape in the filter color, replacing its own colors.
            setColorFilter(RED_FILTER, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }

    public void setImg(int resId) {
        setImageResource(resId);
    }
}
