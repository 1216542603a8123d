package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dalrevex.modulecommon.service.JsonServiceImpl;
import com.dalrevex.modulehome.jgpush.PushServiceImpl;
import com.dalrevex.modulemy.service.MyService;

import java.util.Map;

/**
 * Providers looked up by type: the key is the name of the interface a provider is asked for (its
 * own class name when it implements IProvider directly).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/common/service/json", "common", null, -1, -2147483648));
    providers.put("com.dalrevex.modulehome.jgpush.PushServiceImpl", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/push/service", "push", null, -1, -2147483648));
    providers.put("com.dalrevex.exportmy.IMyService", RouteMeta.build(RouteType.PROVIDER, MyService.class, "/my/service", "my", null, -1, -2147483648));
  }
}
