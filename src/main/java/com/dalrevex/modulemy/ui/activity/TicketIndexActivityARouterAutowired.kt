/*
 * Copies the "mIndex" int extra from the launching intent into TicketIndexActivity.mIndex, keeping
 * the field's current value (0 unless already changed) when the extra is missing.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TicketIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val targetActivity = target as TicketIndexActivity
        val intent = targetActivity.intent

        targetActivity.mIndex = intent.getIntExtra(
            "mIndex",
            targetActivity.mIndex
        )
    }
}
