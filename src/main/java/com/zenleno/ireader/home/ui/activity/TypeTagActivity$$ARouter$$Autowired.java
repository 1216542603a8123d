/*
 * Sets TypeTagActivity's typeId from the "type_id" int extra and its tag from the "tag" string
 * extra during ARouter injection. Each field keeps its current value when its extra is missing.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TypeTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TypeTagActivity substitute = (TypeTagActivity)target;
    substitute.typeId = substitute.getIntent().getIntExtra("type_id", substitute.typeId);
    // The extras Bundle is checked for null before getString is called on it; with no extras at
    // all, tag keeps its value.
    substitute.tag = substitute.getIntent().getExtras() == null ? substitute.tag : substitute.getIntent().getExtras().getString("tag", substitute.tag);
  }
}
