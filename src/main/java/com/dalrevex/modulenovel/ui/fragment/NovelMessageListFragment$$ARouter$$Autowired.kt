/*
 * Copies mType and mNewCount from a NovelMessageListFragment's arguments bundle into its fields
 * when ARouter injects it; a key missing from the bundle leaves that field's current value, which
 * serves as the default.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NovelMessageListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetInstance = target as NovelMessageListFragment
        target.mType =
            targetInstance.arguments!!.getInt("mType", targetInstance.mType)
        target.mNewCount =
            targetInstance.arguments!!.getInt("mNewCount", targetInstance.mNewCount)
    }
}
