/*
 * Fills ListAddActivity's list field from the intent's "list" parcelable extra when inject is
 * called for that activity.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zenleno.ireader.community.server.entity.list.BookList;

public class ListAddActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ListAddActivity substitute = (ListAddActivity)target;
    // No "list" (a new list) leaves null.
    substitute.list = (BookList) substitute.getIntent().getParcelableExtra("list");
  }
}
