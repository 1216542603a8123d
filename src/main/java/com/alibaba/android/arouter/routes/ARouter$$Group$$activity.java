package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the older version's "activity" group, one commented block a part.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // user: the web sign-in scanner and its confirmation
    atlas.put("/activity/scan_login_web", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.ScanLoginWebActivity.class, "/activity/scan_login_web", "activity", null, -1, -2147483648));
    atlas.put("/activity/scan_login", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.ScanLoginActivity.class, "/activity/scan_login", "activity", new HashMap<String, Integer>(){{put("mUUID", 8); }}, -1, -2147483648));
    // user: my posts, the books or audiobooks
    atlas.put("/activity/my_post_novel_list", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.MyPostNovelListActivity.class, "/activity/my_post_novel_list", "activity", new HashMap<String, Integer>(){{put("mIsListen", 0); put("module", 8); }}, -1, -2147483648));
  }
}
