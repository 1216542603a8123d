/*
 * Copies user_id, author_id and index from DecorFragment's arguments into its fields; a key that
 * is not present keeps the field's current value. The arguments bundle has to be set before inject
 * runs.
 */
package com.zenleno.ireader.user.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class DecorFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DecorFragment substitute = (DecorFragment)target;
    substitute.userId = substitute.getArguments().getInt("user_id", substitute.userId);
    substitute.authorId = substitute.getArguments().getInt("author_id", substitute.authorId);
    substitute.index = substitute.getArguments().getInt("index", substitute.index);
  }
}
