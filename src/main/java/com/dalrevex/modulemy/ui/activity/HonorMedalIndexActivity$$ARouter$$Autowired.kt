/*
 * Copies launch extras into HonorMedalIndexActivity's autowired fields when inject is called with
 * that activity.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HonorMedalIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HonorMedalIndexActivity
        // Each field's current value is the default, so a missing extra leaves it at 0; for
        // example, no targetTab extra keeps the first tab.
        target.mUserId = target.intent.getIntExtra("mUserId", target.mUserId)
        target.mAuthorId = target.intent.getIntExtra("mAuthorId", target.mAuthorId)
        target.targetTab = target.intent.getIntExtra("targetTab", target.targetTab)
    }
}
