/*
 * Copies the "book", "index" and "markTitle" extras into BookOptionActivity. A missing book or
 * markTitle leaves the field null, while a missing "index" keeps the field's starting value of -1.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.book.server.entity.BookDetail;

public class BookOptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookOptionActivity substitute = (BookOptionActivity)target;
    substitute.bookDetail = (BookDetail) substitute.getIntent().getParcelableExtra("book");
    // The field's own value is the default, so the -1 set in BookOptionActivity survives when no
    // index is passed.
    substitute.chapterIndex = substitute.getIntent().getIntExtra("index", substitute.chapterIndex);
    substitute.markTitle = substitute.getIntent().getStringExtra("markTitle");
  }
}
