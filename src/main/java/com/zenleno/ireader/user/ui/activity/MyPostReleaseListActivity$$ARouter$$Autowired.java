/*
 * Copies the intent's extras into MyPostReleaseListActivity's fields. moduleId comes from an int
 * extra. title, module and type are read only when the intent carries an extras bundle, and each
 * keeps its current value when the bundle lacks that key.
 */
package com.zenleno.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyPostReleaseListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MyPostReleaseListActivity substitute = (MyPostReleaseListActivity)target;
    substitute.moduleId = substitute.getIntent().getIntExtra("moduleId", substitute.moduleId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.module = substitute.getIntent().getExtras() == null ? substitute.module : substitute.getIntent().getExtras().getString("module", substitute.module);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
