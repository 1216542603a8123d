/*
 * Copies ReadActivity's routing parameters from its launch intent into the matching fields when
 * ARouter injects the activity. The extra keys are the field names.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReadActivity
        // Each field's current value is the default, so a missing extra leaves that field
        // unchanged.
        substitute.mChapterId = substitute.intent.getIntExtra("mChapterId", substitute.mChapterId)
        substitute.mNid = substitute.intent.getIntExtra("mNid", substitute.mNid)
        substitute.mListen = substitute.intent.getBooleanExtra("mListen", substitute.mListen)
        substitute.mSegmentId = substitute.intent.getIntExtra("mSegmentId", substitute.mSegmentId)
    }
}
