/*
 * Copies a GroupActivity's launch extras into its fields. inject casts the target and reads
 * isListen, group_id, group_name and group_count from the intent. When a key is absent, the field
 * keeps its current value.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupActivity substitute = (GroupActivity)target;
    substitute.listenMode = substitute.getIntent().getBooleanExtra("isListen", substitute.listenMode);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // getExtras() returns null when the intent carries no extras, so the name is read only when a
    // bundle exists and otherwise keeps its old value.
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("group_name", substitute.groupName);
    substitute.groupCount = substitute.getIntent().getIntExtra("group_count", substitute.groupCount);
  }
}
