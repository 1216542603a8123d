/*
 * Copies the "column_id", "word" and "hurry" int arguments of a ColumnHurryFragment into its
 * fields. ARouter calls inject with the fragment, and each absent key leaves its field at its
 * current value, 0 for a new fragment.
 */
package com.zenleno.ireader.community.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnHurryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnHurryFragment substitute = (ColumnHurryFragment)target;
    substitute.columnId = substitute.getArguments().getInt("column_id", substitute.columnId);
    substitute.word = substitute.getArguments().getInt("word", substitute.word);
    substitute.hurry = substitute.getArguments().getInt("hurry", substitute.hurry);
  }
}
