/*
 * Copies the "list_id" int extra into `listId`, which keeps its current value when the extra is
 * absent.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ListShellActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ListShellActivity substitute = (ListShellActivity)target;
    substitute.listId = substitute.getIntent().getIntExtra("list_id", substitute.listId);
  }
}
