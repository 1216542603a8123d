/*
 * Fills ForgetPassWordActivity's three routed fields from its intent: the boolean mBindPhone and
 * the strings mSocialType and mAccessToken.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPassWordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ForgetPassWordActivity
        // Each field keeps its current value when the extra is missing.
        substitute.mBindPhone = substitute.intent.getBooleanExtra("mBindPhone", substitute.mBindPhone)
        // extras can be null, so the string reads go through it and fall back to the field.
        // getBooleanExtra above handles that case itself.
        substitute.mSocialType = substitute.intent.extras?.getString("mSocialType", substitute.mSocialType) ?: substitute.mSocialType
        substitute.mAccessToken = substitute.intent.extras?.getString("mAccessToken", substitute.mAccessToken) ?: substitute.mAccessToken
    }
}
