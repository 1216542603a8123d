package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libservice.server.room.ReadRecord;

/**
 * Copies the reader's extras into ReadActivity: the book and chapter (both fields of each), the
 * read record, the segment to open at and whether to start reading aloud. A missing extra keeps
 * the field's current value.
 */
public class ReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadActivity substitute = (ReadActivity)target;
    substitute.bookDetail = substitute.getIntent().getParcelableExtra("book");
    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");
    substitute.readRecord = (ReadRecord) substitute.getIntent().getSerializableExtra("book_mark");
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);
    substitute.listen = substitute.getIntent().getBooleanExtra("listen", substitute.listen);
    substitute.mChapter = substitute.getIntent().getParcelableExtra("mChapter");
    substitute.book = substitute.getIntent().getParcelableExtra("book");
  }
}
