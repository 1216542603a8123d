/*
 * Copies intent extras into a TypeActivity's typeName, typeId and sex fields when inject runs. A
 * field keeps its current value whenever its extra is absent.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TypeActivity substitute = (TypeActivity)target;
    // The string read checks getExtras for null first. The two int reads need no such check,
    // because getIntExtra returns the given default when the extra is missing.
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("type_name", substitute.typeName);
    substitute.typeId = substitute.getIntent().getIntExtra("type_id", substitute.typeId);
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
