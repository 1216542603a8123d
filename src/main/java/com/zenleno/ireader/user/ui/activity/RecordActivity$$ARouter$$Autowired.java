/*
 * Fills RecordActivity's type from the int extra "type", keeping its value when the extra is
 * absent. title comes from the string extra "title" and becomes null when that extra is absent.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RecordActivity substitute = (RecordActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
