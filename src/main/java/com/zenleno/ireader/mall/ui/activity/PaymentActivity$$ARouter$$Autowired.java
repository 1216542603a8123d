/*
 * Copies the "order" Parcelable extra into the field; when the extra is absent the field is null
 * and PaymentActivity closes itself.
 */
package com.zenleno.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.order = substitute.getIntent().getParcelableExtra("order");
  }
}
