/*
 * Sets PreferenceActivity's type and single from the launch intent during ARouter injection. Each
 * getter defaults to the field's current value, so a missing extra keeps the initializers: type 1,
 * single false.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" and "single" extras into PreferenceActivity's fields (kept when absent).
 */
public class PreferenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if the target is not a PreferenceActivity.
    PreferenceActivity substitute = (PreferenceActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.single = substitute.getIntent().getBooleanExtra("single", substitute.single);
  }
}
