/*
 * Sets `TopicDetailActivity.topic` from the "topic" parcelable extra. It is null when the extra is
 * absent, a case `initView` handles by closing the screen.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libservice.server.entity.Topic;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    substitute.topic = (Topic) substitute.getIntent().getParcelableExtra("topic");
  }
}
