/*
 * Copies the launch intent's extras named after each field into ReportActivity's routed fields,
 * keeping a field's current value when its extra is absent.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ReportActivity = target as ReportActivity
        // String extras are read through extras with the field as default, and a null result also
        // falls back to it.
        substitute.mObjType =
            substitute.intent.extras?.getString("mObjType", substitute.mObjType) ?: substitute.mObjType
        substitute.mObjId =
            substitute.intent.getIntExtra("mObjId", substitute.mObjId)
        substitute.mObjContent =
            substitute.intent.extras?.getString("mObjContent", substitute.mObjContent) ?: substitute.mObjContent
        substitute.mObjUserId =
            substitute.intent.getIntExtra("mObjUserId", substitute.mObjUserId)
    }
}
