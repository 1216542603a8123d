/*
 * Fills MsgSuggestActivity's id and title from its launching intent. Each field keeps its current
 * value when the extra is missing.
 */
package com.zenleno.ireader.message.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MsgSuggestActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MsgSuggestActivity substitute = (MsgSuggestActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // getExtras can be null, so the check keeps the current title instead of failing.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
