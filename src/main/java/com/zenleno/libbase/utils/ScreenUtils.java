package com.zenleno.libbase.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zenleno.libbase.base.application.BaseApplication;

/**
 * Sizes of the screen and the bars, and dp to px.
 */
public class ScreenUtils {
    public static DisplayMetrics getDisplayMetrics() {
        return BaseApplication.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * getDisplayMetrics().density);
    }

    /** The same for a whole number of dp (Kotlin callers pass Int literals). */
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Width and height of the app's window area.
     */
    public static int[] getAppSize() {
        return new int[]{getScreenWidth(), getScreenHeight()};
    }

    /**
     * Width of one of count columns across the screen, less 15dp margins and 10dp gaps.
     */
    public static int getDivideWidth(int count) {
        return (getScreenWidth() - dpToPx(30) - dpToPx(10) * (count - 1)) / count;
    }

    public static int getSearchTagWidth(int count) {
        return getDivideWidth(count);
    }

    /**
     * Banners keep a 2:1 ratio within the 15dp margins.
     */
    public static int getBannerHeight() {
        return (getScreenWidth() - dpToPx(30)) / 2;
    }

    public static int getXRBannerHeight() {
        return (getScreenWidth() - dpToPx(30)) * 9 / 16;
    }

    private static int dimen(String name) {
        Resources res = BaseApplication.getContext().getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return dimen("navigation_bar_height");
    }

    /**
     * The navigation bar's height where the activity's window leaves room for it.
     */
    public static int getNaviHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        return Math.max(0, real.heightPixels - getScreenHeight()) > 0 ? getNavigationBarHeight() : 0;
    }
}
