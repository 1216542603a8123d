/*
 * Injects route arguments into an UpListFragment: inject reads the int "type" into the field when
 * the fragment has arguments. It falls back to the field's current value and leaves the field
 * alone when there are no arguments.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" route argument into UpListFragment's field (kept when absent).
 */
public class UpListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpListFragment substitute = (UpListFragment)target;
    substitute.type = substitute.getArguments() == null ? substitute.type : substitute.getArguments().getInt("type", substitute.type);
  }
}
