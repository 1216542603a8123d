/*
 * Copies the launching intent's extras into a MyPostNovelListActivity when inject is called,
 * leaving each field at its current value when its extra is absent.
 */
package com.zenleno.ireader.user.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyPostNovelListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            com.alibaba.android.arouter.facade.service.SerializationService::class.java
        )
        val target = `object` as MyPostNovelListActivity
        target.mIsListen = target.intent.getBooleanExtra("mIsListen",
            target.mIsListen
        )
        // With no extras bundle, module keeps its current value; otherwise getString falls back to
        // that value when the key is missing.
        target.module = if (null ==
                target.intent.extras
            )
                target.module else
                target.intent.extras!!.getString("module",
                    target.module)
    }
}
