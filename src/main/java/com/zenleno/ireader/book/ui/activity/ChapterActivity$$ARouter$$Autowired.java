/*
 * ARouter injector for ChapterActivity: inject copies the "book" parcelable and the "index" int
 * from the launching intent into the activity's fields.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.book.server.entity.BookDetail;

public class ChapterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterActivity substitute = (ChapterActivity)target;
    substitute.bookDetail = (BookDetail) substitute.getIntent().getParcelableExtra("book");
    // The field's current value, -1 from its initializer, is the default used when the "index"
    // extra is absent.
    substitute.chapterIndex = substitute.getIntent().getIntExtra("index", substitute.chapterIndex);
  }
}
