/*
 * Injects route arguments into a ShellFragment: inject reads the boolean "isListen" from the
 * fragment's arguments into listenMode, using listenMode's current value as the fallback.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies route arguments into ShellFragment's fields.
 */
public class ShellFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShellFragment substitute = (ShellFragment)target;
    // A missing "isListen" keeps the book shelf.
    substitute.listenMode = substitute.getArguments().getBoolean("isListen", substitute.listenMode);
  }
}
