/*
 * Fills the routed fields of a SegmentReplyActivity from the Intent that started it. Each int,
 * boolean and string field uses its current value as the fallback, so it is unchanged when its
 * extra is absent. novelData is parsed from a string extra only when the router supplies a
 * SerializationService. The two Parcelable extras are read directly and become null when missing.
 * inject has to run before the activity reads any of these fields.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.user.server.entity.NovelData;

public class SegmentReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SegmentReplyActivity substitute = (SegmentReplyActivity)target;
    substitute.segmentCommentId = substitute.getIntent().getIntExtra("segmentCommentid", substitute.segmentCommentId);
    // getExtras() is checked first because the string is read straight from the Bundle; with no
    // extras the field keeps its value.
    substitute.segmentContent = substitute.getIntent().getExtras() == null ? substitute.segmentContent : substitute.getIntent().getExtras().getString("segmentContent", substitute.segmentContent);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);
    if (null != serializationService) {
      // Without a SerializationService this line is skipped and novelData keeps whatever it held.
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
    substitute.bookDetail = substitute.getIntent().getParcelableExtra("book");
    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");
    substitute.fromMsg = substitute.getIntent().getBooleanExtra("fromMsg", substitute.fromMsg);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}
