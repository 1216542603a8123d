package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenleno.libservice.ui.activity.BindThirdActivity;
import com.zenleno.libservice.ui.activity.FastLoginActivity;
import com.zenleno.libservice.ui.activity.LoginNewActivity;
import com.zenleno.libservice.ui.activity.PhoneActivity;
import com.zenleno.libservice.ui.activity.RegisterNewActivity;
import com.zenleno.libservice.ui.activity.ResetActivity;
import com.zenleno.libservice.ui.activity.SplashActivity;
import com.zenleno.libservice.ui.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the older version's "service" group: the start and the sign-in screens.
 * /service/login, /service/register and /service/reset each stand twice in the code; the table names
 * the screen whose extras and flow fit the callers (captcha, third-party binding): LoginNewActivity,
 * RegisterNewActivity, ResetActivity. LoginActivity, RegisterActivity and CodeResetActivity compile
 * and are reached where code names their class.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/service/splash", "service", null, -1, -2147483648));
    atlas.put("/service/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/service/welcome", "service", null, -1, -2147483648));
    atlas.put("/service/login", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/service/login", "service", null, -1, -2147483648));
    atlas.put("/service/login_fast", RouteMeta.build(RouteType.ACTIVITY, FastLoginActivity.class, "/service/login_fast", "service", null, -1, -2147483648));
    atlas.put("/service/register", RouteMeta.build(RouteType.ACTIVITY, RegisterNewActivity.class, "/service/register", "service", null, -1, -2147483648));
    atlas.put("/service/reset", RouteMeta.build(RouteType.ACTIVITY, ResetActivity.class, "/service/reset", "service", null, -1, -2147483648));
    atlas.put("/service/phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/service/phone", "service", null, -1, -2147483648));
    atlas.put("/service/bind_third", RouteMeta.build(RouteType.ACTIVITY, BindThirdActivity.class, "/service/bind_third", "service", new HashMap<String, Integer>() {{
        put("name", 8); put("url", 8); put("type", 8); put("access_token", 8); }}, -1, -2147483648));
  }
}
