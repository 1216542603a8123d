/*
 * Copies the integer extra "mRoleId" from a RoleDetailActivity's launching intent into its mRoleId
 * field. If the extra is absent, the field keeps its current value.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a RoleDetailActivity.
        val substitute = target as RoleDetailActivity
        substitute.mRoleId = substitute.intent.getIntExtra("mRoleId", substitute.mRoleId)
    }
}
