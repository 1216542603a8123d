/*
 * Copies router extras into HurryActivity's fields when inject is called: four int values keyed
 * novel_id, listen_id, word and hurry.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HurryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HurryActivity substitute = (HurryActivity)target;
    // The field's current value is the fallback, so a missing extra leaves the field unchanged,
    // which is 0 unless it was set earlier.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.listenId = substitute.getIntent().getIntExtra("listen_id", substitute.listenId);
    substitute.wordCount = substitute.getIntent().getIntExtra("word", substitute.wordCount);
    substitute.hurryCount = substitute.getIntent().getIntExtra("hurry", substitute.hurryCount);
  }
}
