package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the tag extra into TagListActivity; a missing extra keeps the field's value.
 */
public class TagListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TagListActivity substitute = (TagListActivity)target;
    String tag = substitute.getIntent().getStringExtra("tag");
    if (tag != null) substitute.tag = tag;
  }
}
