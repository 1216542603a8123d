/*
 * Copies the route extras "orderSn", "orderId" and "orderType" from the launching intent into a
 * RefundActivity's autowired fields when ARouter injects it.
 */
package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: RefundActivity = target as RefundActivity
        // A missing key or missing extras bundle leaves orderSn at its current value.
        substitute.orderSn = substitute.intent.extras?.getString("orderSn", substitute.orderSn) ?: substitute.orderSn
        // getIntExtra falls back to the field's current value, so an absent id stays at 0.
        substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
    }
}
