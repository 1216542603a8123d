/*
 * Fills ARouter's route table for the column group: the router hands loadInto its atlas map, and
 * each put binds one path string to a RouteMeta naming the activity or fragment class, its route
 * type, its group and the extras it takes by field name. Each path appears twice per entry, as the
 * map key and inside RouteMeta, and both copies must match the string callers navigate with. Since
 * atlas is a map, putting the same path again would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.module_column.ui.activity.ColumnArticleActivity;
import com.dalrevex.module_column.ui.activity.ColumnArticleDetailActivity;
import com.dalrevex.module_column.ui.activity.ColumnCategoryActivity;
import com.dalrevex.module_column.ui.activity.ColumnCommentListActivity;
import com.dalrevex.module_column.ui.activity.ColumnDetailActivity;
import com.dalrevex.module_column.ui.activity.ColumnFansIndexActivity;
import com.dalrevex.module_column.ui.activity.ColumnListActivity;
import com.dalrevex.module_column.ui.activity.ColumnRankActivity;
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity;
import com.dalrevex.module_column.ui.activity.LHColumnRankActivity;
import com.dalrevex.module_column.ui.activity.MyColumnCommentListActivity;
import com.dalrevex.module_column.ui.activity.MyColumnPostListActivity;
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment;
import com.dalrevex.module_column.ui.fragment.ColumnFansFragment;
import com.dalrevex.module_column.ui.fragment.ColumnIndexFragment;
import com.dalrevex.module_column.ui.fragment.ColumnListFragment;
import com.dalrevex.module_column.ui.fragment.ColumnMessageListFragment;
import com.dalrevex.module_column.ui.fragment.ColumnRewardFragment;
import com.dalrevex.module_column.ui.fragment.ColumnSubListFragment;
import com.dalrevex.module_column.ui.fragment.UrgeListFragment;
import com.dalrevex.module_column.ui.fragment.UserColumnListFragment;

import java.util.Map;

/**
 * Route table for the "column" group; every path here starts with "/column/".
 */
public class ARouter$$Group$$column implements IRouteGroup {
  /**
   * loadInto only adds entries and returns nothing, so the order of the puts matters only if a
   * path repeats, which none here does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In each RouteMeta.build the argument after the group is the extras map, keyed by field name
    // with an integer type code, followed by the priority -1 and an extra value, identical on
    // every line.
    atlas.put("/column/activity/column_article_detail", RouteMeta.build(RouteType.ACTIVITY, ColumnArticleDetailActivity.class, "/column/activity/column_article_detail", "column", new java.util.HashMap<String, Integer>(){{put("mArticleId", 3); }}, -1, -2147483648));
    // Takes two extras, mType and mColumnArticleRequestBean; the bean key carries a different type
    // code from mType, the same code as request in the article list fragment below.
    atlas.put("/column/activity/column_article_list", RouteMeta.build(RouteType.ACTIVITY, ColumnArticleActivity.class, "/column/activity/column_article_list", "column", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mColumnArticleRequestBean", 11); }}, -1, -2147483648));
    // A null extras map means this route lists no fields for injection.
    atlas.put("/column/activity/column_category", RouteMeta.build(RouteType.ACTIVITY, ColumnCategoryActivity.class, "/column/activity/column_category", "column", null, -1, -2147483648));
    // Takes both an article id and a comment id, each with the same type code as mArticleId in the
    // detail route.
    atlas.put("/column/activity/column_comment_list", RouteMeta.build(RouteType.ACTIVITY, ColumnCommentListActivity.class, "/column/activity/column_comment_list", "column", new java.util.HashMap<String, Integer>(){{put("mArticleId", 3); put("mCommentId", 3); }}, -1, -2147483648));
    // Column detail and column fans index both take only mColumnId, so one column id can open
    // either page.
    atlas.put("/column/activity/column_detail", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailActivity.class, "/column/activity/column_detail", "column", new java.util.HashMap<String, Integer>(){{put("mColumnId", 3); }}, -1, -2147483648));
    atlas.put("/column/activity/column_fans_index", RouteMeta.build(RouteType.ACTIVITY, ColumnFansIndexActivity.class, "/column/activity/column_fans_index", "column", new java.util.HashMap<String, Integer>(){{put("mColumnId", 3); }}, -1, -2147483648));
    // The activity takes type and searchValue; the column_list fragment takes the same two keys
    // plus categoryId.
    atlas.put("/column/activity/column_list", RouteMeta.build(RouteType.ACTIVITY, ColumnListActivity.class, "/column/activity/column_list", "column", new java.util.HashMap<String, Integer>(){{put("type", 3); put("searchValue", 8); }}, -1, -2147483648));
    atlas.put("/column/activity/column_rank", RouteMeta.build(RouteType.ACTIVITY, ColumnRankActivity.class, "/column/activity/column_rank", "column", null, -1, -2147483648));
    // column_rank and column_rank_lh point at two different activities; the _lh suffix in the path
    // is the only key difference, so the two strings must not be confused.
    atlas.put("/column/activity/column_rank_lh", RouteMeta.build(RouteType.ACTIVITY, LHColumnRankActivity.class, "/column/activity/column_rank_lh", "column", null, -1, -2147483648));
    atlas.put("/column/activity/column_section_index", RouteMeta.build(RouteType.ACTIVITY, ColumnSectionIndexActivity.class, "/column/activity/column_section_index", "column", null, -1, -2147483648));
    atlas.put("/column/activity/my_column_comment_list", RouteMeta.build(RouteType.ACTIVITY, MyColumnCommentListActivity.class, "/column/activity/my_column_comment_list", "column", new java.util.HashMap<String, Integer>(){{put("mColumnId", 3); }}, -1, -2147483648));
    // Like column_category and column_section_index, this route lists no extras.
    atlas.put("/column/activity/my_column_post_list", RouteMeta.build(RouteType.ACTIVITY, MyColumnPostListActivity.class, "/column/activity/my_column_post_list", "column", null, -1, -2147483648));
    // Fragment routes use RouteType.FRAGMENT; here the extras are request and mType, with the same
    // codes as the activity's mColumnArticleRequestBean and mType, though the field names differ.
    atlas.put("/column/fragment/column_article_list", RouteMeta.build(RouteType.FRAGMENT, ColumnArticleListFragment.class, "/column/fragment/column_article_list", "column", new java.util.HashMap<String, Integer>(){{put("request", 11); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/column/fragment/column_fans", RouteMeta.build(RouteType.FRAGMENT, ColumnFansFragment.class, "/column/fragment/column_fans", "column", new java.util.HashMap<String, Integer>(){{put("mColumnId", 3); }}, -1, -2147483648));
    atlas.put("/column/fragment/column_index", RouteMeta.build(RouteType.FRAGMENT, ColumnIndexFragment.class, "/column/fragment/column_index", "column", null, -1, -2147483648));
    atlas.put("/column/fragment/column_list", RouteMeta.build(RouteType.FRAGMENT, ColumnListFragment.class, "/column/fragment/column_list", "column", new java.util.HashMap<String, Integer>(){{put("categoryId", 8); put("type", 3); put("searchValue", 8); }}, -1, -2147483648));
    // Takes mType and mNewCount, both with the same type code as the id fields.
    atlas.put("/column/fragment/column_message_list", RouteMeta.build(RouteType.FRAGMENT, ColumnMessageListFragment.class, "/column/fragment/column_message_list", "column", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    atlas.put("/column/fragment/column_sub_list", RouteMeta.build(RouteType.FRAGMENT, ColumnSubListFragment.class, "/column/fragment/column_sub_list", "column", null, -1, -2147483648));
    // The path ends in fragment_reward, not column_reward, while the class is
    // ColumnRewardFragment, so callers must use the path as written. Its extras are mIndex,
    // mArticleId and columnReward.
    atlas.put("/column/fragment/fragment_reward", RouteMeta.build(RouteType.FRAGMENT, ColumnRewardFragment.class, "/column/fragment/fragment_reward", "column", new java.util.HashMap<String, Integer>(){{put("mIndex", 3); put("mArticleId", 3); put("columnReward", 11); }}, -1, -2147483648));
    atlas.put("/column/fragment/urge_list", RouteMeta.build(RouteType.FRAGMENT, UrgeListFragment.class, "/column/fragment/urge_list", "column", new java.util.HashMap<String, Integer>(){{put("mColumnId", 3); }}, -1, -2147483648));
    // Takes a single extra, mColumnBean, with the same type code as the other bean-style keys,
    // request and columnReward.
    atlas.put("/column/fragment/user_column_list", RouteMeta.build(RouteType.FRAGMENT, UserColumnListFragment.class, "/column/fragment/user_column_list", "column", new java.util.HashMap<String, Integer>(){{put("mColumnBean", 11); }}, -1, -2147483648));
  }
}
