/*
 * Reads the routed int extra into RecommendSettingActivity.mIndex. The key is "index", not the
 * field name, so a caller passing "mIndex" leaves the field unchanged.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecommendSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as RecommendSettingActivity
        // Keeps the current value when the extra is missing.
        substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex)
    }
}
