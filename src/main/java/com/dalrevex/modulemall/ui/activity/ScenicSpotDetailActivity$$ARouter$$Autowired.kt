package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.dalrevex.modulemall.bean.ScenicSpotBean

/**
 * ARouter finds this class by its name and calls inject with the activity (started by an Intent
 * whose extras carry the beans); a missing extra leaves the field at its default.
 */
class `ScenicSpotDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as ScenicSpotDetailActivity
        substitute.scenicSpotData = substitute.intent.getSerializableExtra("scenicSpotData") as? ScenicSpotBean ?: substitute.scenicSpotData
    }
}
