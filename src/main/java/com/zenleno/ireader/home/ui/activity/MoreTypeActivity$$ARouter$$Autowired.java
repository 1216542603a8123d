/*
 * Copies extras from a MoreTypeActivity's launching Intent into its typeId, typeCode and typeName
 * fields when inject is called. A field keeps its current value when its extra is absent.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreTypeActivity substitute = (MoreTypeActivity)target;
    // getIntExtra falls back to the field's current value. For example, a missing "id" leaves
    // typeId at 0 unless the activity set it beforehand.
    substitute.typeId = substitute.getIntent().getIntExtra("id", substitute.typeId);
    // getExtras can return null when the Intent carries no extras, so both string reads check for
    // it and fall back to the field's value.
    substitute.typeCode = substitute.getIntent().getExtras() == null ? substitute.typeCode : substitute.getIntent().getExtras().getString("type", substitute.typeCode);
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("type_name", substitute.typeName);
  }
}
