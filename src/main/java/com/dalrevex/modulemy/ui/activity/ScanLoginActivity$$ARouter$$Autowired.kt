/*
 * Copies the "mUUID" string extra into ScanLoginActivity. A missing extra yields null, so the
 * field keeps its value.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ScanLoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ScanLoginActivity
        substitute.mUUID = substitute.intent.getStringExtra("mUUID") ?: substitute.mUUID
    }
}
