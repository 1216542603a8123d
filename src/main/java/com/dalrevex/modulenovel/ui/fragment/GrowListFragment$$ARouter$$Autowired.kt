/*
 * Fills GrowListFragment's routed argument: inject reads "mNovelId" from the fragment's arguments
 * bundle and keeps the field's current value when that key is absent.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GrowListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GrowListFragment
        // The fragment must have an arguments bundle here, or the !! throws.
        substitute.mNovelId = substitute.arguments!!.getInt("mNovelId", substitute.mNovelId)
    }
}
