/*
 * Sets LHUserIndexActivity.mUserId from the int extra "mUserId", keeping the current value when
 * that extra is missing.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `LHUserIndexActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LHUserIndexActivity
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
    }
}
