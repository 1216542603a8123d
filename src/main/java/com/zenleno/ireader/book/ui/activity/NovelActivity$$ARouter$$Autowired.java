/*
 * Copies the extras of the Intent that started NovelActivity into its fields when inject is called
 * with that activity. The "book" parcelable is cast to BookPoster, and "novel_id", "search" and
 * "isLast" fall back to the field's current value when the extra is absent.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.home.server.entity.BookPoster;

public class NovelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NovelActivity substitute = (NovelActivity)target;
    // A missing "book" extra leaves bookPoster null, and loadData then builds one from novelId.
    substitute.bookPoster = (BookPoster) substitute.getIntent().getParcelableExtra("book");
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.isSearch = substitute.getIntent().getBooleanExtra("search", substitute.isSearch);
    substitute.isLast = substitute.getIntent().getBooleanExtra("isLast", substitute.isLast);
  }
}
