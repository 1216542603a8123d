/*
 * Copies the int extra "novel_sex" from the launching intent into YoungActivity.novelSex, passing
 * the field's current value as the default so that an absent extra leaves it at 1.
 */
package com.zenleno.ireader.rank.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "novel_sex" extra into YoungActivity's field (kept when absent).
 */
public class YoungActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungActivity substitute = (YoungActivity)target;
    substitute.novelSex = substitute.getIntent().getIntExtra("novel_sex", substitute.novelSex);
  }
}
