/*
 * ARouter's injector for ColumnArticleListFragment: inject sets sectionId from the int argument
 * named "sectionId", keeping the field's current value when that argument is absent.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "sectionId" argument into ColumnArticleListFragment's field.
 */
public class ColumnArticleListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnArticleListFragment substitute = (ColumnArticleListFragment)target;
    // Requires the fragment to have been given arguments, since getArguments() is dereferenced
    // without a null check.
    substitute.sectionId = substitute.getArguments().getInt("sectionId", substitute.sectionId);
  }
}
