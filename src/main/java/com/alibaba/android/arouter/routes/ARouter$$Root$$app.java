package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root: group name -> group table. A group whose part is not in the build stays out, so a
 * path of that group finds no route.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("column", ARouter$$Group$$column.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("forum", ARouter$$Group$$forum.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("novel", ARouter$$Group$$novel.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("main", ARouter$$Group$$main.class);
  }
}
