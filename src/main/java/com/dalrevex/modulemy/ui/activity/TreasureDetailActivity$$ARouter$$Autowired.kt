/*
 * Copies the "mTreasureId" int extra from the launching Intent into
 * TreasureDetailActivity.mTreasureId, keeping the field's current value when the extra is missing.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TreasureDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is given anything other than a TreasureDetailActivity.
        val substitute = target as TreasureDetailActivity
        // With no extra, mTreasureId stays -1, which initEarly treats as an error and closes the
        // screen.
        substitute.mTreasureId = substitute.intent.getIntExtra("mTreasureId", substitute.mTreasureId)
    }
}
