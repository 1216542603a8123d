/*
 * Fills PaySelectedActivity's routed fields from its launching intent when ARouter injection runs.
 * inject fetches ARouter's SerializationService and uses it to parse the "mOrderBean" string extra
 * into an OrderItem. It then reads the "orderType" int extra.
 */
package com.dalrevex.modulemall.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.refund.OrderItem

open class `PaySelectedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute: PaySelectedActivity = target as PaySelectedActivity
        // Without a registered serialization service, the order field keeps its current value and
        // only an error is logged.
        if (null != serializationService) {
            substitute.mOrderBean =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("mOrderBean"),
                    object : TypeWrapper<OrderItem?>() {

                    }.getType()
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mOrderBean' in class 'PaySelectedActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Passing the current value as the default keeps 0 when the extra is missing.
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
    }
}
