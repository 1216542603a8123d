/*
 * Copies the launch extras from the activity's Intent into its column_comment, owner_id,
 * article_id and column_id fields when inject is called.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;

public class ColumnReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnReplyActivity substitute = (ColumnReplyActivity)target;
    substitute.columnComment = (ColumnComment) substitute.getIntent().getParcelableExtra("column_comment");
    // Each int lookup passes the field's current value as the default, so a missing extra leaves
    // that field unchanged instead of resetting it.
    substitute.ownerId = substitute.getIntent().getIntExtra("owner_id", substitute.ownerId);
    substitute.articleId = substitute.getIntent().getIntExtra("article_id", substitute.articleId);
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
  }
}
