/*
 * Fills BoxActivity.boxId from the int extra "boxId" of its launching intent. A missing extra
 * leaves boxId at its current value.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BoxActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is given any other object.
        val substitute = target as BoxActivity
        substitute.boxId = substitute.intent.getIntExtra("boxId", substitute.boxId)
    }
}
