/*
 * Copies the launch intent's "id", "type" and "type_name" extras into TagWallActivity's matching
 * fields, and keeps each field's current value when its extra is absent.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagWallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagWallActivity substitute = (TagWallActivity)target;
    // getIntExtra falls back to the current tagId, so a missing "id" leaves it as it was, which is
    // 0 if it was never set.
    substitute.tagId = substitute.getIntent().getIntExtra("id", substitute.tagId);
    // getExtras() returns null when the intent carries no extras, so it is checked before reading.
    // A missing key also returns the field's current value.
    substitute.tagType = substitute.getIntent().getExtras() == null ? substitute.tagType : substitute.getIntent().getExtras().getString("type", substitute.tagType);
    substitute.tagTypeName = substitute.getIntent().getExtras() == null ? substitute.tagTypeName : substitute.getIntent().getExtras().getString("type_name", substitute.tagTypeName);
  }
}
