/*
 * Sets NoticeActivity.notice from the intent's parcelable notice extra each time inject runs on
 * that activity. A missing extra sets the field to null rather than keeping its earlier value.
 */
package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route's "notice" extra into NoticeActivity's field.
 */
public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    // The target must be a NoticeActivity; any other object fails the cast.
    substitute.notice = substitute.getIntent().getParcelableExtra("notice");
  }
}
