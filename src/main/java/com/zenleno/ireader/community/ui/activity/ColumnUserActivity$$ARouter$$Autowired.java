/*
 * Fills ColumnUserActivity's columnId from the "column_id" int extra of its launching intent,
 * keeping the field's current value when that extra is absent.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnUserActivity substitute = (ColumnUserActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
  }
}
