/*
 * Copies the "order" Parcelable extra into the field; the value is null when the extra is absent,
 * and OrderDescActivity then closes itself.
 */
package com.zenleno.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderDescActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderDescActivity substitute = (OrderDescActivity)target;
    substitute.order = substitute.getIntent().getParcelableExtra("order");
  }
}
