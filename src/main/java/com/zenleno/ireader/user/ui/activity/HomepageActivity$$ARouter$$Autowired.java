/*
 * Copies the intent's int extra "id" into HomepageActivity.userId, keeping the field's current
 * value when the extra is absent.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class HomepageActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HomepageActivity substitute = (HomepageActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("id", substitute.userId);
  }
}
