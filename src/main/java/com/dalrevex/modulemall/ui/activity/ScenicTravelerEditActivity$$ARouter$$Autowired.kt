package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.dalrevex.modulemall.bean.ScenicTravelerBean

/**
 * ARouter finds this class by its name and calls inject with the activity (started by an Intent
 * whose extras carry the beans); a missing extra leaves the field at its default.
 */
class `ScenicTravelerEditActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as ScenicTravelerEditActivity
        substitute.travelerBean = substitute.intent.getParcelableExtra<ScenicTravelerBean>("travelerBean") ?: substitute.travelerBean
    }
}
