/*
 * Looks up colors, color state lists and drawables through SkinCompatResources, using the
 * application context from Utils.getApp(), so callers need no Context of their own.
 */
package com.dalrevex.modulecommon.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.dalrevex.modulecommon.R;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

public final class UnionColorUtils {
    /**
     * Singleton handle kept beside the methods; every method is static, so it carries no state.
     */
    @NotNull
    public static final UnionColorUtils INSTANCE = new UnionColorUtils();

    private UnionColorUtils() {
    }

    public static int getColor(int colorId) {
        return SkinCompatResources.getColor(Utils.getApp(), colorId);
    }

    public static int getPrimaryColor() {
        return getColor(R.color.common_colorPrimary);
    }

    public static ColorStateList getColorStateList(int colorId) {
        return SkinCompatResources.getColorStateList(Utils.getApp(), colorId);
    }

    public static Drawable getDrawable(int resId) {
        return SkinCompatResources.getDrawable(Utils.getApp(), resId);
    }
}
