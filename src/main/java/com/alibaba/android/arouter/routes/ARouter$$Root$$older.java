package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the older version (com.zenleno.*): its groups "main", "service" and "activity".
 */
public class ARouter$$Root$$older implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("activity", ARouter$$Group$$activity.class);
  }
}
