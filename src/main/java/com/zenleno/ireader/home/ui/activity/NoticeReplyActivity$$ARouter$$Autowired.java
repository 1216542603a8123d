/*
 * Runs when ARouter injects into a NoticeReplyActivity and sets its comment field from the launch
 * intent. A missing "notice_comment" extra leaves the field null.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route's "notice_comment" extra into NoticeReplyActivity's field.
 */
public class NoticeReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than a
    // NoticeReplyActivity.
    NoticeReplyActivity substitute = (NoticeReplyActivity)target;
    substitute.comment = substitute.getIntent().getParcelableExtra("notice_comment");
  }
}
