/*
 * Copies launch-intent extras into the @Autowired fields of an AddTagActivity when inject is
 * called on it. Each lookup passes the field's current value as the default, so an extra that is
 * missing leaves its field unchanged.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddTagActivity substitute = (AddTagActivity)target;
    // Ints and booleans are read straight from the Intent, whose getters return the given default
    // when the key is absent.
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
    // Strings go through getExtras(), which is null when the Intent carries no extras at all; the
    // ternary keeps the current field value in that case.
    substitute.category = substitute.getIntent().getExtras() == null ? substitute.category : substitute.getIntent().getExtras().getString("category", substitute.category);
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
    substitute.blogContent = substitute.getIntent().getExtras() == null ? substitute.blogContent : substitute.getIntent().getExtras().getString("blog_content", substitute.blogContent);
    substitute.blogTitle = substitute.getIntent().getExtras() == null ? substitute.blogTitle : substitute.getIntent().getExtras().getString("blog_title", substitute.blogTitle);
    substitute.blogId = substitute.getIntent().getIntExtra("blog_id", substitute.blogId);
  }
}
