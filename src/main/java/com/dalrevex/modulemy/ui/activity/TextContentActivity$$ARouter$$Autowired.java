/*
 * Copies TextContentActivity's mTitle and mContent from the launching intent's extras, reading
 * each under a key of the same name and assigning the field directly.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextContentActivity substitute = (TextContentActivity)target;
    // When there are no extras, or the key is absent, the field keeps its current value because
    // getString falls back to it.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("mTitle", substitute.mTitle);
    substitute.mContent = substitute.getIntent().getExtras() == null ? substitute.mContent : substitute.getIntent().getExtras().getString("mContent", substitute.mContent);
  }
}
