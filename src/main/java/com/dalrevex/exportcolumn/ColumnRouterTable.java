/*
 * Holds the route path strings for the column pages as compile-time constants, so callers navigate
 * by a shared key instead of retyping a literal. Every path has three slash-separated segments:
 * the group column, then fragment or activity, then a page name. The class keeps no state;
 * INSTANCE and the private constructor only provide a single object for callers that want one.
 */
package com.dalrevex.exportcolumn;

import org.jetbrains.annotations.NotNull;

public final class ColumnRouterTable {

    @NotNull
    public static final String FRAGMENT_COLUMN_INDEX = "/column/fragment/column_index";
    @NotNull
    public static final String FRAGMENT_COLUMN_FANS = "/column/fragment/column_fans";
    @NotNull
    public static final String FRAGMENT_URGE_LIST = "/column/fragment/urge_list";
    /**
     * Shares its last segment with ACTIVITY_COLUMN_ARTICLE_LIST, so the two keys stay distinct
     * only through the middle segment; if that segment were made the same in both, the two routes
     * would become one identical string.
     */
    @NotNull
    public static final String FRAGMENT_COLUMN_ARTICLE_LIST = "/column/fragment/column_article_list";
    @NotNull
    public static final String FRAGMENT_COLUMN_LIST = "/column/fragment/column_list";
    @NotNull
    public static final String FRAGMENT_COLUMN_SUB_LIST = "/column/fragment/column_sub_list";
    @NotNull
    public static final String FRAGMENT_USER_COLUMN_LIST = "/column/fragment/user_column_list";
    /**
     * Unlike its neighbours, the last segment repeats the word fragment, giving
     * /column/fragment/fragment_reward, so callers should go through this constant rather than
     * build the path by pattern.
     */
    @NotNull
    public static final String FRAGMENT_REWARD = "/column/fragment/fragment_reward";
    @NotNull
    public static final String FRAGMENT_COLUMN_MESSAGE_LIST = "/column/fragment/column_message_list";
    @NotNull
    public static final String ACTIVITY_COLUMN_COMMENT_LIST = "/column/activity/column_comment_list";
    @NotNull
    public static final String ACTIVITY_COLUMN_ARTICLE_LIST = "/column/activity/column_article_list";
    @NotNull
    public static final String ACTIVITY_COLUMN_LIST = "/column/activity/column_list";
    @NotNull
    public static final String ACTIVITY_COLUMN_DETAIL = "/column/activity/column_detail";
    @NotNull
    public static final String ACTIVITY_COLUMN_FANS_INDEX = "/column/activity/column_fans_index";
    @NotNull
    public static final String ACTIVITY_COLUMN_SECTION_INDEX = "/column/activity/column_section_index";
    @NotNull
    public static final String ACTIVITY_COLUMN_CATEGORY = "/column/activity/column_category";
    @NotNull
    public static final String ACTIVITY_COLUMN_RANK = "/column/activity/column_rank";
    @NotNull
    public static final String ACTIVITY_COLUMN_RANK_LH = "/column/activity/column_rank_lh";
    @NotNull
    public static final String ACTIVITY_MY_COLUMN_POST_LIST = "/column/activity/my_column_post_list";
    @NotNull
    public static final String ACTIVITY_MY_COLUMN_COMMENT_LIST = "/column/activity/my_column_comment_list";
    @NotNull
    public static final String ACTIVITY_COLUMN_ARTICLE_DETAIL = "/column/activity/column_article_detail";

    @NotNull
    public static final ColumnRouterTable INSTANCE = new ColumnRouterTable();


    private ColumnRouterTable() {
    }
}
