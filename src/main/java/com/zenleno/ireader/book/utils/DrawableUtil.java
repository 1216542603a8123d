/*
 * Loads a drawable and a colour from resources through the app context and returns the drawable
 * tinted with that colour. It is reached as DrawableUtil.Companion.getTintedDrawable.
 */
package com.zenleno.ireader.book.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.Utils;

/**
 * A drawable tinted with a colour (both resources), for the reader's style-coloured badges.
 */
public class DrawableUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Drawable getTintedDrawable(int drawableRes, int colorRes) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            Drawable d = DrawableCompat.wrap(ContextCompat.getDrawable(Utils.getApp(), drawableRes).mutate());
            DrawableCompat.setTint(d, ContextCompat.getColor(Utils.getApp(), colorRes));
            return d;
        }
    }
}
