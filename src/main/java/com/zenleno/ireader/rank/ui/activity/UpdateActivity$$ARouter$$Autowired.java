/*
 * Copies the launching intent's extras into an UpdateActivity. inject casts its target, so the
 * target must be an UpdateActivity, and it reads getIntent(), so the activity must already have an
 * intent.
 */
package com.zenleno.ireader.rank.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" extra into UpdateActivity's field (kept when absent).
 */
public class UpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateActivity substitute = (UpdateActivity)target;
    // A missing extra keeps the field's current value; with no "type" extra, type stays as it was.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
