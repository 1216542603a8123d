/*
 * Copies the "phone" extra from the launching intent into LoginVerificationActivity.phone when
 * ARouter injects it.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LoginVerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val tar = target as LoginVerificationActivity
        // With no extras or no "phone" key, the field keeps its declared default.
        tar.phone =
            (if (tar.intent.extras == null) tar.phone else tar.intent.extras!!.getString("phone", tar.phone))
    }
}
