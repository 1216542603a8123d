package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHSortDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the extras the route carries into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LHSortDetailsActivity
        substitute.mSex = substitute.intent.getIntExtra("mSex", substitute.mSex)
        substitute.mTitle = substitute.intent.extras?.getString("mTitle", substitute.mTitle) ?: substitute.mTitle
        substitute.typeId = substitute.intent.getIntExtra("typeId", substitute.typeId)
    }
}
