package com.zenleno.ireader;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import app.model2.UserInfo;
import com.dalrevex.exportmy.IMyService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test precondition "a user is signed in" for screens that ask the my part's service (/my/service:
 * isLogin, getUserInfo) while that part is not in the build: a route to a service that answers
 * signed in as the given user (the seed's session user), and defaults (false, 0, null) for
 * everything else.
 */
final class SignedInUser {
  private SignedInUser() {
  }

  @SuppressWarnings("unchecked")
  static void install(int userId, String nickname) {
    try {
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      Map<String, RouteMeta> routes = ReflectionHelpers.getStaticField(warehouse, "routes");
      routes.remove("/my/service");
      JsonObject profile = new JsonObject();
      profile.addProperty("user_id", userId);
      profile.addProperty("user_nickname", nickname);
      UserInfo me = new Gson().fromJson(profile, UserInfo.class);
      Object service = Proxy.newProxyInstance(IMyService.class.getClassLoader(), new Class<?>[] {IMyService.class},
          (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("isLogin")) return true;
            if (method.getName().equals("getUserInfo")) return me;
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("equals")) return proxy == args[0];
            return null;
          });
      Map<Class<?>, Object> providers = ReflectionHelpers.getStaticField(warehouse, "providers");
      providers.put(service.getClass(), service);
      routes.put("/my/service", RouteMeta.build(RouteType.PROVIDER, service.getClass(), "/my/service", "my", null, -1, Integer.MIN_VALUE));
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
