package com.dalrevex.modulenovel.booklist.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreatBookListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the extras the route carries into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreatBookListActivity
        substitute.mBookListId = substitute.intent.getIntExtra("mBookListId", substitute.mBookListId)
        substitute.mTitle = substitute.intent.extras?.getString("mTitle", substitute.mTitle) ?: substitute.mTitle
        substitute.mDesc = substitute.intent.extras?.getString("mDesc", substitute.mDesc) ?: substitute.mDesc
    }
}
