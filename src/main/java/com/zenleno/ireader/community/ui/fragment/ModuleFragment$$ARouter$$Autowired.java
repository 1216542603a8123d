/*
 * Copies navigation arguments into a ModuleFragment. Each field is read from the fragment's
 * arguments bundle under its key, and the field's current value is the fallback when that key is
 * absent.
 */
package com.zenleno.ireader.community.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleFragment substitute = (ModuleFragment)target;
    // Needs getArguments() to be non-null by the time inject runs, because each of these four
    // reads calls it directly.
    substitute.categoryId = substitute.getArguments().getInt("id", substitute.categoryId);
    substitute.showHover = substitute.getArguments().getBoolean("showHover", substitute.showHover);
    substitute.showBanner = substitute.getArguments().getBoolean("showBanner", substitute.showBanner);
    substitute.showTopList = substitute.getArguments().getBoolean("showTopList", substitute.showTopList);
  }
}
