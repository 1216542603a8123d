/*
 * Fills FilterActivity's routed fields from its launch Intent: secondType, type and process as
 * ints and title as a String. Each field keeps its current value when its extra is absent.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterActivity substitute = (FilterActivity)target;
    substitute.secondType = substitute.getIntent().getIntExtra("secondType", substitute.secondType);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // title comes from the extras Bundle, so a null Bundle is checked first and leaves the field
    // unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.process = substitute.getIntent().getIntExtra("process", substitute.process);
  }
}
