/*
 * Copies the "mType" int from MyCommonPostListFragment's arguments into its field, keeping the
 * current value when the key is absent. It looks up SerializationService first, and a fragment
 * without arguments throws at the !!.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyCommonPostListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(
                SerializationService::class.java
            )
        val target = `object` as MyCommonPostListFragment
        target.mType = target.arguments!!.getInt("mType", target.mType)
    }
}
