/*
 * Fills `ReportActivity`'s `type`, `title` and `reportRequest` from the launching intent. `type`
 * and `title` keep their current values when their extras are missing. `reportRequest` is parsed
 * from the "reportRequest" string extra through ARouter's `SerializationService`, and is left
 * untouched when no such service is registered.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // `getExtras()` is checked first because an intent with no extras returns null there.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    if (null != serializationService) {
      // The type passed in carries the generic `ReportRequestBean` type through `TypeWrapper`'s
      // anonymous subclass.
      substitute.reportRequest = serializationService.parseObject(substitute.getIntent().getStringExtra("reportRequest"), new TypeWrapper<ReportRequestBean>(){}.getType());
    }
  }
}
