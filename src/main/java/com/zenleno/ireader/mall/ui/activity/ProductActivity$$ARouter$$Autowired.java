/*
 * Copies the "product_id" int extra into the field; when the extra is absent the field keeps its
 * current value, which is 0 unless it was set.
 */
package com.zenleno.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ProductActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ProductActivity substitute = (ProductActivity)target;
    substitute.productId = substitute.getIntent().getIntExtra("product_id", substitute.productId);
  }
}
