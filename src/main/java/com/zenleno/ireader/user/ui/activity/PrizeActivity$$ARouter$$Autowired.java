/*
 * Fills PrizeActivity's userId, authorId and index fields from the launching Intent's int extras
 * "user_id", "author_id" and "index". When an extra is missing, the field keeps its current value,
 * which is 0 for a fresh activity, so a missing user_id leads initData to finish the screen.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrizeActivity substitute = (PrizeActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
    substitute.authorId = substitute.getIntent().getIntExtra("author_id", substitute.authorId);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
