/*
 * Copies the extras of the Intent that launched a ReplyActivity into its routed fields. For each
 * int or boolean extra, the field's current value is the fallback when the extra is absent, while
 * novelData arrives as a string and is parsed.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.user.server.entity.NovelData;

public class ReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyActivity substitute = (ReplyActivity)target;
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.replyId = substitute.getIntent().getIntExtra("replyId", substitute.replyId);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    // novelData is parsed only when the routing library can supply a SerializationService;
    // otherwise the field keeps whatever value it already had.
    if (null != serializationService) {
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
    substitute.postId = substitute.getIntent().getIntExtra("postId", substitute.postId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}
