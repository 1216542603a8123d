/*
 * Adds the home group's six routes, four activities and two fragments, to ARouter's route map,
 * keyed by path. MainActivity takes mIndex with code 3, and both search screens take mSearchString
 * with code 8. The splash screen and both fragments take no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulehome.ui.CommunityIndexFragment;
import com.dalrevex.modulehome.ui.LHSearchIndexActivity;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulehome.ui.RecommendIndexFragment;
import com.dalrevex.modulehome.ui.SearchIndexActivity;
import com.dalrevex.modulehome.ui.SplashActivity;

import java.util.Map;

/**
 * Route table for the "home" group; every path here starts with "/home/".
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/activity/main", "home", new java.util.HashMap<String, Integer>(){{put("mIndex", 3); }}, -1, -2147483648));
    // Both search routes declare the same single parameter, so a caller can pass the same extras
    // to either path and choose the screen by path alone.
    atlas.put("/home/activity/search_index", RouteMeta.build(RouteType.ACTIVITY, SearchIndexActivity.class, "/home/activity/search_index", "home", new java.util.HashMap<String, Integer>(){{put("mSearchString", 8); }}, -1, -2147483648));
    atlas.put("/home/activity/search_index_lh", RouteMeta.build(RouteType.ACTIVITY, LHSearchIndexActivity.class, "/home/activity/search_index_lh", "home", new java.util.HashMap<String, Integer>(){{put("mSearchString", 8); }}, -1, -2147483648));
    atlas.put("/home/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/home/activity/splash", "home", null, -1, -2147483648));
    atlas.put("/home/fragment/community_index", RouteMeta.build(RouteType.FRAGMENT, CommunityIndexFragment.class, "/home/fragment/community_index", "home", null, -1, -2147483648));
    atlas.put("/home/fragment/recommend_index", RouteMeta.build(RouteType.FRAGMENT, RecommendIndexFragment.class, "/home/fragment/recommend_index", "home", null, -1, -2147483648));
  }
}
