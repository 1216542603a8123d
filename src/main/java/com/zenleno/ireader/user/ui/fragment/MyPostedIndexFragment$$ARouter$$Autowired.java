/*
 * Sets MyPostedIndexFragment.type from the "type" int argument, keeping the current value when the
 * key is not present.
 */
package com.zenleno.ireader.user.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyPostedIndexFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MyPostedIndexFragment substitute = (MyPostedIndexFragment)target;
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
