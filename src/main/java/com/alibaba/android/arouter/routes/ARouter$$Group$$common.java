/*
 * Registers the common group's two routes in ARouter's route map: JsonServiceImpl as a PROVIDER,
 * which is looked up as a service rather than opened, and WebViewActivity as an ACTIVITY. Neither
 * route declares a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulecommon.service.JsonServiceImpl;
import com.dalrevex.modulecommon.ui.widget.WebViewActivity;

import java.util.Map;

/**
 * Route table for the "common" group: the shared screens of modulecommon.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/service/json", "common", null, -1, -2147483648));
    atlas.put("/common/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/activity/webview", "common", null, -1, -2147483648));
  }
}
