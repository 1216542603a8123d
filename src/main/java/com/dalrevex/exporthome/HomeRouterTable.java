/*
 * Route path strings for the home module, each of the form /home/activity/... or
 * /home/fragment/...; HomeUtils passes the two search paths to ARouter to open a page.
 */
package com.dalrevex.exporthome;

import org.jetbrains.annotations.NotNull;

public final class HomeRouterTable {

    @NotNull
    public static final String ACTIVITY_SPLASH = "/home/activity/splash";
    @NotNull
    public static final String ACTIVITY_MAIN = "/home/activity/main";
    @NotNull
    public static final String ACTIVITY_SEARCH_INDEX = "/home/activity/search_index";
    /**
     * Alternative search route; HomeUtils.openSearch picks this one when its flag is true.
     */
    @NotNull
    public static final String ACTIVITY_SEARCH_INDEX_LH = "/home/activity/search_index_lh";
    @NotNull
    public static final String FRAGMENT_RECOMMEND_INDEX = "/home/fragment/recommend_index";
    @NotNull
    public static final String FRAGMENT_COMMUNITY_INDEX = "/home/fragment/community_index";

    @NotNull
    public static final HomeRouterTable INSTANCE = new HomeRouterTable();

    private HomeRouterTable() {

    }
}
