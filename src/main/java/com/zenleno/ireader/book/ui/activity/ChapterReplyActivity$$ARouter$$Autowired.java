/*
 * Copies ten extras into ChapterReplyActivity. A missing int or boolean keeps the field's current
 * value, while the two parcelables become null when absent. novelData arrives as a string and is
 * turned into a NovelData only when ARouter has a SerializationService registered; without one the
 * field is left untouched.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.user.server.entity.NovelData;

public class ChapterReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject, so a service registered later is still found.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterReplyActivity substitute = (ChapterReplyActivity)target;
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    substitute.chapterCommentId = substitute.getIntent().getIntExtra("chapterCommentId", substitute.chapterCommentId);
    substitute.listenPostId = substitute.getIntent().getIntExtra("listenPostId", substitute.listenPostId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.episodeId = substitute.getIntent().getIntExtra("episodeId", substitute.episodeId);
    substitute.fromMsg = substitute.getIntent().getBooleanExtra("fromMsg", substitute.fromMsg);
    substitute.book = substitute.getIntent().getParcelableExtra("book");
    // The key is "mChapter", not the field's name, so callers must pass it under that key.
    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type NovelData, so parseObject knows
      // the target class.
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}
