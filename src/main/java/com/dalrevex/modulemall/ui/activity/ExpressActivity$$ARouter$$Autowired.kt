package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter finds this class by its name and calls inject with the activity; a missing extra leaves
 * the field at its default.
 */
class `ExpressActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as ExpressActivity
        substitute.refundSn = substitute.intent.getStringExtra("refundSn") ?: substitute.refundSn
    }
}
