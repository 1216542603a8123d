/*
 * Copies the launching intent's extras into a SortDetailsActivity's autowired fields when inject
 * runs; any extra that is absent leaves that field's current value unchanged.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SortDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SortDetailsActivity
        substitute.mSex = substitute.intent.getIntExtra("mSex", substitute.mSex)
        substitute.typeId = substitute.intent.getIntExtra("typeId", substitute.typeId)
        // mTitle is read through the extras Bundle, so a missing Bundle also keeps the current
        // title.
        substitute.mTitle =
            substitute.intent.extras?.getString("mTitle", substitute.mTitle) ?: substitute.mTitle
    }
}
