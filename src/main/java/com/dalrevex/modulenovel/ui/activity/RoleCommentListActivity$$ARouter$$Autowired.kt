/*
 * Copies the "mRoleId" int extra from the intent into a RoleCommentListActivity, keeping the
 * field's current value when the extra is absent. A target of any other type makes the cast throw.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `RoleCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as RoleCommentListActivity
        substitute.mRoleId = substitute.intent.getIntExtra(
            "mRoleId", substitute.mRoleId)
    }
}
