/*
 * Copies a ReplyListActivity's launch Intent extras into its fields, using the same keys as the
 * @Autowired names declared there. Each int or boolean extra falls back to the field's current
 * value when it is absent. novelData is parsed from a string extra, using a SerializationService
 * looked up through ARouter.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.user.server.entity.NovelData;

public class ReplyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyListActivity substitute = (ReplyListActivity)target;
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.postId = substitute.getIntent().getIntExtra("postId", substitute.postId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    // Without a registered SerializationService, novelData is not touched and keeps whatever value
    // it already had.
    if (null != serializationService) {
      substitute.novelData = serializationService.<NovelData>parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
  }
}
