/*
 * Copies the intent's "mTypeId" int extra into TagWallActivity.mTypeId, using the field's current
 * value as the default, and looks up the SerializationService through ARouter.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TagWallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        target as TagWallActivity
        target.mTypeId = target.intent.getIntExtra(
            "mTypeId",
            target.mTypeId
        )
    }
}
