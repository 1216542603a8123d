/*
 * Registers the push service provider, PushServiceImpl, under the path /push/service in group
 * push; ARouter reads this table when a path of that group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulehome.jgpush.PushServiceImpl;

import java.util.Map;

/**
 * Route table for the "push" group: the push service provider.
 */
public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/push/service", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/push/service", "push", null, -1, -2147483648));
  }
}
