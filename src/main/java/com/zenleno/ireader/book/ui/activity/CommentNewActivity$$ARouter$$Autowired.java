package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zenleno.ireader.book.server.entity.BookDetail;

/**
 * Copies the book and the focus flag into CommentNewActivity; a missing extra keeps the field's value.
 */
public class CommentNewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CommentNewActivity substitute = (CommentNewActivity)target;
    BookDetail book = substitute.getIntent().getParcelableExtra("book");
    if (book != null) substitute.book = book;
    substitute.focus = substitute.getIntent().getBooleanExtra("focus", substitute.focus);
  }
}
