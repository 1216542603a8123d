package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter finds this class by its name and calls inject with the activity (started by an Intent
 * whose extras carry the beans); a missing extra leaves the field at its default.
 */
class `ScenicSpotIntroductoryActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as ScenicSpotIntroductoryActivity
        substitute.title = substitute.intent.getStringExtra("title") ?: substitute.title
        substitute.content = substitute.intent.getStringExtra("content") ?: substitute.content
    }
}
