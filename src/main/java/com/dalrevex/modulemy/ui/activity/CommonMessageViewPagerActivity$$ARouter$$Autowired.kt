/*
 * Copies the "mType" string extra into CommonMessageViewPagerActivity, which picks its title and
 * tabs from that value.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonMessageViewPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Bundle.getString returns the given default for a missing or null entry. The elvis covers
        // an intent that has no extras at all.
        val substitute = target as CommonMessageViewPagerActivity
        // Keeps the current value, empty by default, when the extra is missing.
        substitute.mType = substitute.intent.extras?.getString("mType", substitute.mType) ?: substitute.mType
    }
}
