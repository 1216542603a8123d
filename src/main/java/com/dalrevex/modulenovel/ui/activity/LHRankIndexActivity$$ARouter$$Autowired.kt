/*
 * Copies the mSex int extra into LHRankIndexActivity when inject is called with that activity. The
 * field's current value (1 initially) is kept when the extra is missing, and any other target
 * fails the cast.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHRankIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(
                SerializationService::class.java
            )
        val substitute = target as LHRankIndexActivity
        substitute.mSex = substitute.intent.getIntExtra("mSex", substitute.mSex)
    }
}
