/*
 * Copies the "mType" and "mNewCount" Int arguments into a NoticeMessageListFragment's autowired
 * fields. A field keeps its current value, initially 0, when its key is missing.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoticeMessageListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NoticeMessageListFragment
        // mType also sets the adapter's mode, so it has to be injected before the adapter is first
        // accessed.
        substitute.mType = substitute.arguments!!.getInt("mType", substitute.mType)
        substitute.mNewCount = substitute.arguments!!.getInt("mNewCount", substitute.mNewCount)
    }
}
