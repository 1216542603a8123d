package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookMarkListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the route's arguments into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookMarkListFragment
        substitute.mBookId = substitute.arguments?.getInt("mBookId", substitute.mBookId) ?: substitute.mBookId
        substitute.mIsListen = substitute.arguments?.getBoolean("mIsListen", substitute.mIsListen) ?: substitute.mIsListen
    }
}
