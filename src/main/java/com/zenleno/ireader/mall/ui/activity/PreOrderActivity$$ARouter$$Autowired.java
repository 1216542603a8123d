/*
 * Copies the launching Intent's extras into PreOrderActivity's autowired fields: order as a
 * Parcelable, product_id and fromCart as primitives, and orderList as a string parsed into a List
 * of Cart.
 */
package com.zenleno.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.ireader.mall.server.entity.OrderItem;

import java.util.List;

public class PreOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. If none is registered, orderList keeps its
    // previous value.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreOrderActivity substitute = (PreOrderActivity)target;
    substitute.order = (OrderItem)substitute.getIntent().getParcelableExtra("order");
    // The field's current value is passed as the default, so a missing extra leaves it unchanged;
    // for a fresh int field that is 0.
    substitute.productId = substitute.getIntent().getIntExtra("product_id", substitute.productId);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type List<Cart>, so the
      // parser can build Cart elements rather than raw objects.
      substitute.orderList = serializationService.parseObject(substitute.getIntent().getStringExtra("orderList"), new TypeWrapper<List<Cart>>() {}.getType());
    }
    substitute.fromCart = substitute.getIntent().getBooleanExtra("fromCart", substitute.fromCart);
  }
}
