package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `NoticeNewsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Reads the "mId" int extra; a missing key keeps the field's value.
     */
    override fun inject(target: Any) {
        val substitute = target as NoticeNewsActivity
        substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
    }
}
