/*
 * Fills ColumnInteractActivity's columnId, hurry and word from the launching Intent's int extras
 * with the same keys, keeping each field's current value when its extra is absent.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnInteractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnInteractActivity substitute = (ColumnInteractActivity)target;
    // The field's own value is the default, so with no extra an int field still holding its
    // initial value stays 0.
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.hurry = substitute.getIntent().getIntExtra("hurry", substitute.hurry);
    substitute.word = substitute.getIntent().getIntExtra("word", substitute.word);
  }
}
