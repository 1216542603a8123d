/*
 * Copies the "select" boolean extra into the activity's field; when the extra is absent the field
 * keeps its current value, false by default.
 */
package com.zenleno.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MallAddressActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MallAddressActivity substitute = (MallAddressActivity)target;
    substitute.select = substitute.getIntent().getBooleanExtra("select", substitute.select);
  }
}
