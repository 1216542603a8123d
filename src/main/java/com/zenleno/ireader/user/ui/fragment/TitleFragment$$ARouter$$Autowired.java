/*
 * Sets TitleFragment.userId from the "user_id" int argument, keeping its current value if that key
 * is not present.
 */
package com.zenleno.ireader.user.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TitleFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TitleFragment substitute = (TitleFragment)target;
    substitute.userId = substitute.getArguments().getInt("user_id", substitute.userId);
  }
}
