package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the book id extra into HonorActivity; a missing extra keeps the field's value.
 */
public class HonorActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HonorActivity substitute = (HonorActivity)target;
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
  }
}
