/*
 * Registers LoginInterceptor as the only interceptor here, at priority 8; ARouter creates it and
 * passes navigations through it before they reach their route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.dalrevex.modulehome.base.LoginInterceptor;

import java.util.Map;

/**
 * Interceptors by priority: a lower number runs first.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(8, LoginInterceptor.class);
  }
}
