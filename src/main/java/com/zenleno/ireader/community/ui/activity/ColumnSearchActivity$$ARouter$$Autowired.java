/*
 * Fills ColumnSearchActivity's key and categoryId from the "key" and "id" extras of its launching
 * intent.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnSearchActivity substitute = (ColumnSearchActivity)target;
    // The extras Bundle can be null, so it is checked before getString. Either way, a missing
    // "key" keeps the field's present value.
    substitute.key = substitute.getIntent().getExtras() == null ? substitute.key : substitute.getIntent().getExtras().getString("key", substitute.key);
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
  }
}
