package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter finds this class by its name and calls inject with the activity; a missing extra leaves
 * the field at its default.
 */
class `RefundStatusActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as RefundStatusActivity
        substitute.refundSn = substitute.intent.getStringExtra("refundSn") ?: substitute.refundSn
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
        substitute.orderStatus = substitute.intent.getIntExtra("orderStatus", substitute.orderStatus)
    }
}
