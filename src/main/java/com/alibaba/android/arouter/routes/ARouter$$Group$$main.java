package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenleno.ireader.home.ui.activity.GuideActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.MoreTypeActivity;
import com.zenleno.ireader.home.ui.activity.SearchActivity;
import com.zenleno.ireader.home.ui.activity.SuggestionActivity;
import com.zenleno.ireader.home.ui.fragment.RepoFragment;
import com.zenleno.ireader.mall.ui.activity.MallActivity;
import com.zenleno.ireader.user.ui.activity.AccountActivity;
import com.zenleno.ireader.user.ui.activity.NicknameActivity;
import com.zenleno.ireader.user.ui.activity.SignatureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the older version's "main" group, one block a part; a part adds its screens
 * to its block as they come into the build.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // base and start
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new HashMap<String, Integer>() {{
        put("uri", 8); }}, -1, -2147483648));
    // home
    atlas.put("/main/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, -2147483648));
    atlas.put("/main/repo", RouteMeta.build(RouteType.FRAGMENT, RepoFragment.class, "/main/repo", "main", null, -1, -2147483648));
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/search", "main", null, -1, -2147483648));
    atlas.put("/main/suggest", RouteMeta.build(RouteType.ACTIVITY, SuggestionActivity.class, "/main/suggest", "main", null, -1, -2147483648));
    atlas.put("/main/type_more", RouteMeta.build(RouteType.ACTIVITY, MoreTypeActivity.class, "/main/type_more", "main", new java.util.HashMap<String, Integer>(){{put("id", 3); put("type", 8); put("type_name", 8); }}, -1, -2147483648));
    // book, listen, author

    // community

    // user, message, mall
    atlas.put("/main/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/main/account", "main", null, -1, -2147483648));
    atlas.put("/main/mall_home", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/main/mall_home", "main", null, -1, -2147483648));
    atlas.put("/main/nickname", RouteMeta.build(RouteType.ACTIVITY, NicknameActivity.class, "/main/nickname", "main", null, -1, -2147483648));
    atlas.put("/main/signature", RouteMeta.build(RouteType.ACTIVITY, SignatureActivity.class, "/main/signature", "main", null, -1, -2147483648));
  }
}
