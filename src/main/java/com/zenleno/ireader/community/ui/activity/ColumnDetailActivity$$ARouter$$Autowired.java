/*
 * Fills ColumnDetailActivity's articleId and columnId from the int extras of its launching intent
 * when ARouter's inject runs for that activity.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ColumnDetailActivity t=(ColumnDetailActivity)target;
        // getIntExtra falls back to the field's current value, so a missing extra leaves that
        // field's default untouched.
        t.articleId = t.getIntent().getIntExtra("article_id", t.articleId);
        t.columnId = t.getIntent().getIntExtra("column_id", t.columnId);
    }
}
