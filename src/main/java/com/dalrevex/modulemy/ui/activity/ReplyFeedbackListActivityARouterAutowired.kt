/*
 * Copies intent extras into ReplyFeedbackListActivity's @Autowired fields by key name. Each field
 * keeps its current value when its extra is absent.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReplyFeedbackListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReplyFeedbackListActivity
        // The default argument is the field's existing value, so a missing extra leaves the field
        // at 0.
        substitute.mFeedbackId = substitute.intent.getIntExtra("mFeedbackId", substitute.mFeedbackId)
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        // extras may be null, and the elvis operator then keeps the existing title.
        substitute.mTypeTitle = substitute.intent.extras?.getString("mTypeTitle", substitute.mTypeTitle) ?: substitute.mTypeTitle

    }
}
