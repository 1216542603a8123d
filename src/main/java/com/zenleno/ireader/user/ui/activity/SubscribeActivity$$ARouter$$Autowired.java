/*
 * Reads the intent's "type" int extra into SubscribeActivity's type field, keeping the field's
 * current value when the extra is missing.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SubscribeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SubscribeActivity substitute = (SubscribeActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
