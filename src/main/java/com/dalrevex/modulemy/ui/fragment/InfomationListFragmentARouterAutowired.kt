/*
 * Copies the "mType" and "mNewCount" Int arguments into an InfomationListFragment's autowired
 * fields. A field keeps its current value when its key is missing.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InfomationListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InfomationListFragment
        // The fragment must have an arguments bundle, because !! throws when it is null.
        substitute.mType = substitute.arguments!!.getInt("mType", substitute.mType)
        substitute.mNewCount = substitute.arguments!!.getInt("mNewCount", substitute.mNewCount)
    }
}
