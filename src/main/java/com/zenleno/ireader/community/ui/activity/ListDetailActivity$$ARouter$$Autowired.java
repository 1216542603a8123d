/*
 * Copies the "list" and "mine" intent extras into ListDetailActivity's fields when inject is
 * called. An absent "mine" leaves the field at its current value, which is false by default.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zenleno.ireader.community.server.entity.list.BookList;

public class ListDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ListDetailActivity substitute = (ListDetailActivity)target;
    // A missing "list" leaves null, which makes initView finish the screen.
    substitute.list = (BookList) substitute.getIntent().getParcelableExtra("list");
    substitute.mine = substitute.getIntent().getBooleanExtra("mine", substitute.mine);
  }
}
