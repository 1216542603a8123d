/*
 * Opens the search page through ARouter, choosing between two route paths from HomeRouterTable by
 * one boolean flag.
 */
package com.dalrevex.exporthome;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

public final class HomeUtils {

    @NotNull
    public static final HomeUtils INSTANCE = new HomeUtils();

    private HomeUtils() {

    }

    /**
     * Lets a caller omit the flag: when bit 1 of the mask is set, z becomes false, so mask 1 opens
     * ACTIVITY_SEARCH_INDEX whatever z was passed; homeUtils is only the receiver of a static
     * call.
     */
    public static /* synthetic */ void openSearch$default(HomeUtils homeUtils, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        homeUtils.openSearch(z);
    }

    public static void openSearch(boolean z) {
        if (z) {
            ARouter.getInstance().build(HomeRouterTable.ACTIVITY_SEARCH_INDEX_LH).navigation();
        } else {
            ARouter.getInstance().build(HomeRouterTable.ACTIVITY_SEARCH_INDEX).navigation();
        }
    }
}
