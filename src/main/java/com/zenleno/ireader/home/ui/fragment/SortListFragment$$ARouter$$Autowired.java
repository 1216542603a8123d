/*
 * Copies the "type" integer from a SortListFragment's arguments bundle into its sortType field.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortListFragment substitute = (SortListFragment)target;
    // The target must be a SortListFragment with arguments set; a missing "type" key yields 0.
    substitute.sortType = substitute.getArguments().getInt("type");
  }
}
