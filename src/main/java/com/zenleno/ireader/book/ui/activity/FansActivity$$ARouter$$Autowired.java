package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the book id extra into FansActivity; a missing extra keeps the field's value.
 */
public class FansActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    FansActivity substitute = (FansActivity)target;
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
  }
}
