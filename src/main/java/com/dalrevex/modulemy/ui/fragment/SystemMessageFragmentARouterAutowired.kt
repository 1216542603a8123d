/*
 * Copies the mNewCount and mType arguments into a SystemMessageFragment's fields. A field keeps
 * its current value when its key is missing.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SystemMessageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as SystemMessageFragment
        // This requires the fragment to have an arguments bundle, because a null bundle fails the
        // !! check.
        substitute.mNewCount = substitute.arguments!!.getInt("mNewCount", substitute.mNewCount)
        substitute.mType = substitute.arguments!!.getInt("mType", substitute.mType)
    }
}
