/*
 * Copies the "novel_id", "chapter_id" and "segment_id" extras from InterMarkActivity's launch
 * Intent into its three int fields. It also looks up ARouter's SerializationService first.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterMarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterMarkActivity substitute = (InterMarkActivity)target;
    // getIntExtra returns its second argument when the key is absent, so a missing extra leaves
    // the field at its current value, which is 0 unless something set it before.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);
  }
}
