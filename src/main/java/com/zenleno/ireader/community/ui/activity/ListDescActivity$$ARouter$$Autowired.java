/*
 * Copies the extras of the Intent that started a ListDescActivity into its fields: the parcelable
 * list item, the list id and the update flag. When the int or boolean extra is absent, the field
 * keeps the value it already held.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.community.server.entity.list.ListItem;

public class ListDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListDescActivity substitute = (ListDescActivity)target;
    // listItem becomes null when the "list_item" extra is missing, and ListDescActivity.initData
    // then finishes the screen.
    substitute.listItem = (ListItem) substitute.getIntent().getParcelableExtra("list_item");
    substitute.listId = substitute.getIntent().getIntExtra("list_id", substitute.listId);
    substitute.isUpdate = substitute.getIntent().getBooleanExtra("is_update", substitute.isUpdate);
  }
}
