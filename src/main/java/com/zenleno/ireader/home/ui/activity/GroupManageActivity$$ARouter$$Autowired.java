/*
 * Copies four intent extras into a GroupManageActivity's fields. Each read passes the field's
 * current value as its default, so an absent extra leaves the field as it was.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupManageActivity substitute = (GroupManageActivity) target;
    // listenMode keeps its initializer value of false when "isListen" is not in the intent.
    substitute.listenMode = substitute.getIntent().getBooleanExtra("isListen", substitute.listenMode);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // group_name is read through the extras bundle, which is null for an intent with no extras, so
    // the null check keeps the field's current value in that case.
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("group_name", substitute.groupName);
    substitute.groupCount = substitute.getIntent().getIntExtra("group_count", substitute.groupCount);
  }
}
