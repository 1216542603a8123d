/*
 * Copies the intent's "mUUID" string extra into ScanLoginActivity's mUUID field when ARouter
 * injects the activity.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ScanLoginActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ScanLoginActivity substitute = (ScanLoginActivity)target;
    substitute.mUUID = substitute.getIntent().getStringExtra("mUUID");
  }
}
