/*
 * Fills the injected fields of BuyOrderActivity from the intent that launched it. The list of cart
 * items arrives as a string extra that ARouter's SerializationService turns into objects, so it
 * needs that service. The two boolean flags are read directly, and each field keeps its current
 * value when its extra is absent.
 */
package com.dalrevex.modulemall.ui.activity

import android.util.Log
import app.refund.CartItemBean
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        // The service lookup runs on every inject call, and the result is stored even when it is
        // null.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java).also {
            val substitute = target as BuyOrderActivity

            if (it != null) {
                // If parsing fails or yields something other than a list, the safe cast gives null
                // and the current list is kept. Without a service, mCartList stays as it is and
                // only an error is logged.
                substitute.mCartList =
                    it.parseObject(substitute.intent.getStringExtra("mCartList"), object : TypeWrapper<List<CartItemBean?>>() {}.type) as? List<CartItemBean> ?: substitute.mCartList
            } else {
                Log.e("ARouter::", "You want automatic inject the field 'mCartList' in class 'BuyOrderActivity' , then you should implement 'SerializationService' to support object auto inject!")
            }


            substitute.isBuy = substitute.intent.getBooleanExtra("isBuy", substitute.isBuy)


            substitute.isVirtual = substitute.intent.getBooleanExtra("isVirtual", substitute.isVirtual)
        }
    }
}
