/*
 * Copies the launching intent's boolean extra "mIsPaypal" into RechargeActivity's field when the
 * router injects it. The field's current value is the default, so a missing extra leaves it
 * unchanged.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter的 SyringeClass 类（自动生成）
 */
class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other target type.
        val substitute: RechargeActivity = target as RechargeActivity
        substitute.mIsPaypal = substitute.getIntent().getBooleanExtra("mIsPaypal", substitute.mIsPaypal)
    }
}
