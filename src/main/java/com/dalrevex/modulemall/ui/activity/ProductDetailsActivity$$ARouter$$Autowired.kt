/*
 * Copies the launching intent's "productId" int extra into ProductDetailsActivity.productId during
 * injection, keeping the field's existing value when the extra is absent.
 */
package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws for any other target, including null.
        val substitute = target as ProductDetailsActivity
        substitute.productId = substitute.intent.getIntExtra(
            "productId", substitute.productId
        )
    }
}
