/*
 * Fills UrgeListActivity's routed fields from its intent: the novel id and listen flag come from
 * int and boolean extras, and the two strings come from the extras bundle. Each field keeps its
 * current value when its extra is absent.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UrgeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        target as UrgeListActivity
        target.mNovelId = target.intent.getIntExtra(
            "mNovelId",
            target.mNovelId
        )
        // The elvis fallback keeps the current value even when the intent has no extras bundle at
        // all.
        target.mVipWordNumber = target.intent.extras?.getString(
            "mVipWordNumber",
            target.mVipWordNumber
        ) ?: target.mVipWordNumber
        target.mUrgenum = target.intent.extras?.getString(
            "mUrgenum",
            target.mUrgenum
        ) ?: target.mUrgenum
        target.mIsListen = target.intent.getBooleanExtra(
            "mIsListen",
            target.mIsListen
        )
    }
}
