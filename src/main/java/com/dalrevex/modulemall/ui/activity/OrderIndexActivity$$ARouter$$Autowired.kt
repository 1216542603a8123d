package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter finds this class by its name and calls inject with the activity; a missing extra leaves
 * the field at its default.
 */
class `OrderIndexActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as OrderIndexActivity
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
    }
}
