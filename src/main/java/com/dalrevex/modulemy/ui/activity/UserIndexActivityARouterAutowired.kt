/*
 * Copies the launching intent's int extra "mUserId" into UserIndexActivity.mUserId. The field's
 * current value is the default, so a missing extra leaves it unchanged.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as UserIndexActivity
        t.mUserId = t.intent.getIntExtra("mUserId", t.mUserId)
    }
}
