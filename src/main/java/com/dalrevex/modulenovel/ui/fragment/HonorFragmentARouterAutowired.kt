/*
 * Router injector for HonorFragment that copies the "mNovelId" argument into the fragment's field.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HonorFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a HonorFragment.
        val targetParameterWrapper = target as HonorFragment
        // The bundle is force-unwrapped and throws if it is null; a missing key keeps the field's
        // current value.
        targetParameterWrapper.mNovelId = targetParameterWrapper.arguments!!.getInt("mNovelId", targetParameterWrapper.mNovelId)
    }
}
