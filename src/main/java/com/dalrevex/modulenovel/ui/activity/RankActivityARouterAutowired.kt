/*
 * ARouter applies this injector to RankActivity. inject copies the "mSex" int extra from the
 * activity's intent into its mSex field.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RankActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as RankActivity
        // When no extra was passed, the field keeps its own value, which is 1 by default.
        activity.mSex = activity.intent.getIntExtra("mSex", activity.mSex)
    }
}
