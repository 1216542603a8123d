/*
 * Injects route arguments into a PreferenceFragment: when the fragment has arguments, inject reads
 * the int "type" into its field and falls back to the field's current value.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" route argument into PreferenceFragment's field (kept when absent).
 */
public class PreferenceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreferenceFragment substitute = (PreferenceFragment)target;
    substitute.type = substitute.getArguments() == null ? substitute.type : substitute.getArguments().getInt("type", substitute.type);
  }
}
