package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `StyleSettingActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Reads the "style" int extra into mStyle; a missing key keeps the field's value.
     */
    override fun inject(target: Any) {
        val substitute = target as StyleSettingActivity
        substitute.mStyle = substitute.intent.getIntExtra("style", substitute.mStyle)
    }
}
