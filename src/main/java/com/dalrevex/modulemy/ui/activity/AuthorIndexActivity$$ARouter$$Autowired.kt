/*
 * Copies the "mUserId" int extra from the target's launching intent into
 * AuthorIndexActivity.mUserId. When the extra is missing, the field keeps its current value, which
 * starts at 0. The target must be an AuthorIndexActivity, or the cast throws.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed extras into [AuthorIndexActivity].
 */
class `AuthorIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AuthorIndexActivity
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
    }
}
