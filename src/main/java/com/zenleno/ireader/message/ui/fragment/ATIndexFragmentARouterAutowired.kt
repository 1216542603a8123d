/*
 * Injects routed arguments into ATIndexFragment. It fetches ARouter's SerializationService and
 * turns the "atMessageCountBean" argument string into an ATMessageCountBean.
 */
package com.zenleno.ireader.message.ui.fragment

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenleno.ireader.message.server.entity.ATMessageCountBean

class `ATIndexFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not an ATIndexFragment.
        val substitute = target as ATIndexFragment
        // With no SerializationService registered, atMessageCountBean keeps its current value.
        if (null != serializationService) {
            substitute.atMessageCountBean = serializationService!!.parseObject(
                substitute.arguments!!.getString("atMessageCountBean"),
                object : TypeWrapper<ATMessageCountBean?>() {}.type
            )
        }
    }
}
