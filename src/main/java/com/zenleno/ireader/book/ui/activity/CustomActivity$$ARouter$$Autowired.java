package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zenleno.ireader.book.server.entity.BookDetail;

/**
 * Copies the book and the reader's chapter index into CustomActivity; a missing extra keeps the field's value.
 */
public class CustomActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CustomActivity substitute = (CustomActivity)target;
    BookDetail book = substitute.getIntent().getParcelableExtra("book");
    if (book != null) substitute.book = book;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
