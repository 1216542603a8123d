/*
 * Reads the "post_id", "thread_id" and "owner_id" intent extras into a BlogReplyActivity, leaving
 * each field unchanged when its extra is missing.
 */
package com.zenleno.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlogReplyActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BlogReplyActivity t=(BlogReplyActivity)target;
        // With no extra, postId keeps its default 0, which makes initData close the page.
        t.postId = t.getIntent().getIntExtra("post_id", t.postId);
        t.threadId = t.getIntent().getIntExtra("thread_id", t.threadId);
        t.ownerId = t.getIntent().getIntExtra("owner_id", t.ownerId);
    }
}
