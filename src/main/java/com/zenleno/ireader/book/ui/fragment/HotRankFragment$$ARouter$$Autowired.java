/*
 * ARouter calls inject with the fragment as target; any other target type fails the cast, and the
 * fragment must have arguments.
 */
package com.zenleno.ireader.book.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "sex" argument into HotRankFragment's field (kept when absent).
 */
public class HotRankFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotRankFragment substitute = (HotRankFragment)target;
    // The field's current value is the default, so a missing key keeps 1.
    substitute.sex = substitute.getArguments().getInt("sex", substitute.sex);
  }
}
