/*
 * Adds the forum group's fourteen routes, seven activities and seven fragments, to the route map
 * ARouter passes in, each keyed by its path. ARouter calls loadInto when it first needs this
 * group. Each RouteMeta.build call repeats the key as its path and names "forum" as its group. It
 * passes either null or a map from field names to type codes, then -1 for priority and
 * Integer.MIN_VALUE for extra. A put for a path that is already present replaces the earlier
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.moduleforum.ui.activity.ForumCommentListActivity;
import com.dalrevex.moduleforum.ui.activity.ForumDetailActivity;
import com.dalrevex.moduleforum.ui.activity.ForumSelectedTagListActivity;
import com.dalrevex.moduleforum.ui.activity.ForumTagListActivity;
import com.dalrevex.moduleforum.ui.activity.InvestorListActivity;
import com.dalrevex.moduleforum.ui.activity.MyForumPostIndexActivity;
import com.dalrevex.moduleforum.ui.activity.PushThreadActivity;
import com.dalrevex.moduleforum.ui.fragment.ForumHomeFragment;
import com.dalrevex.moduleforum.ui.fragment.ForumIndexFragment;
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment;
import com.dalrevex.moduleforum.ui.fragment.InvestorListFragment;
import com.dalrevex.moduleforum.ui.fragment.ForumMessageListFragment;
import com.dalrevex.moduleforum.ui.fragment.MyForumPostListFragment;
import com.dalrevex.moduleforum.ui.fragment.MyForumThreadListFragment;

import java.util.Map;

/**
 * Route table for the "forum" group; every path here starts with "/forum/".
 */
public class ARouter$$Group$$forum implements IRouteGroup {
  /**
   * Only adds entries and never reads or clears the map, so entries already loaded from other
   * groups stay in place.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map is a double-brace HashMap, an anonymous subclass whose initializer runs the
    // puts; a fresh one is built on every call. Here mThreadId and mCommentId share the type code
    // 3.
    atlas.put("/forum/activity/forum_comment_list", RouteMeta.build(RouteType.ACTIVITY, ForumCommentListActivity.class, "/forum/activity/forum_comment_list", "forum", new java.util.HashMap<String, Integer>(){{put("mThreadId", 3); put("mCommentId", 3); }}, -1, -2147483648));
    atlas.put("/forum/activity/forum_detail", RouteMeta.build(RouteType.ACTIVITY, ForumDetailActivity.class, "/forum/activity/forum_detail", "forum", new java.util.HashMap<String, Integer>(){{put("mThreadId", 3); }}, -1, -2147483648));
    // Five parameters in two codes: mCategoryId and mThreadId share 3, while mTitle, mContent and
    // mCategoryName share 8. Map keys are compared exactly, so a caller's names must match these
    // spellings.
    atlas.put("/forum/activity/forum_push", RouteMeta.build(RouteType.ACTIVITY, PushThreadActivity.class, "/forum/activity/forum_push", "forum", new java.util.HashMap<String, Integer>(){{put("mCategoryId", 3); put("mThreadId", 3); put("mTitle", 8); put("mContent", 8); put("mCategoryName", 8); }}, -1, -2147483648));
    atlas.put("/forum/activity/forum_selected_tag_list", RouteMeta.build(RouteType.ACTIVITY, ForumSelectedTagListActivity.class, "/forum/activity/forum_selected_tag_list", "forum", null, -1, -2147483648));
    // The key here is categoryId, without the m prefix the activity routes above use, so callers
    // of this path must send that exact name.
    atlas.put("/forum/activity/forum_tag_list", RouteMeta.build(RouteType.ACTIVITY, ForumTagListActivity.class, "/forum/activity/forum_tag_list", "forum", new java.util.HashMap<String, Integer>(){{put("categoryId", 3); }}, -1, -2147483648));
    atlas.put("/forum/activity/investor_list", RouteMeta.build(RouteType.ACTIVITY, InvestorListActivity.class, "/forum/activity/investor_list", "forum", null, -1, -2147483648));
    atlas.put("/forum/activity/my_forum_post_index", RouteMeta.build(RouteType.ACTIVITY, MyForumPostIndexActivity.class, "/forum/activity/my_forum_post_index", "forum", null, -1, -2147483648));
    atlas.put("/forum/fragment/forum_home", RouteMeta.build(RouteType.FRAGMENT, ForumHomeFragment.class, "/forum/fragment/forum_home", "forum", null, -1, -2147483648));
    atlas.put("/forum/fragment/forum_index", RouteMeta.build(RouteType.FRAGMENT, ForumIndexFragment.class, "/forum/fragment/forum_index", "forum", null, -1, -2147483648));
    // FRAGMENT routes give the caller an instance through navigation instead of starting a screen.
    // ForumListFragment lists type, categoryId and userId, all with code 3.
    atlas.put("/forum/fragment/forum_list", RouteMeta.build(RouteType.FRAGMENT, ForumListFragment.class, "/forum/fragment/forum_list", "forum", new java.util.HashMap<String, Integer>(){{put("type", 3); put("categoryId", 3); put("userId", 3); }}, -1, -2147483648));
    atlas.put("/forum/fragment/forum_message_list", RouteMeta.build(RouteType.FRAGMENT, ForumMessageListFragment.class, "/forum/fragment/forum_message_list", "forum", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    // The name type carries code 8 here but code 3 on forum_list above, so the same field name
    // does not imply the same code across routes.
    atlas.put("/forum/fragment/investor_list", RouteMeta.build(RouteType.FRAGMENT, InvestorListFragment.class, "/forum/fragment/investor_list", "forum", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    atlas.put("/forum/fragment/my_forum_post_list", RouteMeta.build(RouteType.FRAGMENT, MyForumPostListFragment.class, "/forum/fragment/my_forum_post_list", "forum", null, -1, -2147483648));
    // Like the other null entries, this route gives ARouter no field codes to apply.
    atlas.put("/forum/fragment/my_forum_thread_list", RouteMeta.build(RouteType.FRAGMENT, MyForumThreadListFragment.class, "/forum/fragment/my_forum_thread_list", "forum", null, -1, -2147483648));
  }
}
