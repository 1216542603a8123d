package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the author id extra into AuthorActivity; a missing extra keeps the field's value.
 */
public class AuthorActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AuthorActivity substitute = (AuthorActivity)target;
    substitute.authorId = substitute.getIntent().getIntExtra("author", substitute.authorId);
  }
}
