/*
 * Copies the "type" int from TicketRecordFragment's arguments into its type field.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TicketRecordFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as TicketRecordFragment
        // arguments is null for a fragment built without a bundle. Both that case and a missing
        // key leave type unchanged.
        target.type = target.arguments?.getInt("type", target.type) ?: target.type
    }
}
