package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenleno.ireader.home.ui.activity.MainActivity;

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

    // book, listen, author

    // community

    // user, message, mall

  }
}
