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
import com.zenleno.ireader.author.ui.activity.WriterActivity;
import com.zenleno.ireader.book.ui.activity.ChapterActivity;
import com.zenleno.ireader.book.ui.activity.HurryActivity;
import com.zenleno.ireader.listen.ui.activity.ListenListActivity;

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
    atlas.put("/main/type_more", RouteMeta.build(RouteType.ACTIVITY, MoreTypeActivity.class, "/main/type_more", "main", new HashMap<String, Integer>() {{
        put("id", 3); put("type", 8); put("type_name", 8); }}, -1, -2147483648));

    // book, listen, author
    atlas.put("/main/activity_listen_list", RouteMeta.build(RouteType.ACTIVITY, ListenListActivity.class, "/main/activity_listen_list", "main", new HashMap<String, Integer>() {{
        put("type", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/main/chapter", RouteMeta.build(RouteType.ACTIVITY, ChapterActivity.class, "/main/chapter", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("index", 3); }}, -1, -2147483648));
    atlas.put("/main/hurry", RouteMeta.build(RouteType.ACTIVITY, HurryActivity.class, "/main/hurry", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); put("listen_id", 3); put("word", 3); put("hurry", 3); }}, -1, -2147483648));
    atlas.put("/main/writer", RouteMeta.build(RouteType.ACTIVITY, WriterActivity.class, "/main/writer", "main", null, -1, -2147483648));

    // community

    // user, message, mall

  }
}
