package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the me tab's "pushStatus" extra into ConfigActivity. A missing extra keeps the field's value.
 */
public class ConfigActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ConfigActivity substitute = (ConfigActivity)target;
    substitute.pushStatus = substitute.getIntent().getBooleanExtra("pushStatus", substitute.pushStatus);
  }
}
