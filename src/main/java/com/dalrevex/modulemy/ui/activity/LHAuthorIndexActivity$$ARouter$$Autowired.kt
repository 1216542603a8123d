/*
 * Sets LHAuthorIndexActivity.mUserId from the int extra "mUserId", keeping the current value when
 * that extra is missing.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `LHAuthorIndexActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LHAuthorIndexActivity
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
    }
}
