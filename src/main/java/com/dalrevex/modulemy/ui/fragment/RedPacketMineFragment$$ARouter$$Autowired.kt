/*
 * Copies the "type" int from a RedPacketMineFragment's arguments into its type field when ARouter
 * injects it.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <p>ARouter 参数自动注入</p>
 */
class `RedPacketMineFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as RedPacketMineFragment
        // This fails if the fragment has no arguments bundle. A missing "type" key leaves the
        // field's current value unchanged.
        target.type = target.arguments!!.getInt(
            "type", target.type
        )
    }
}
