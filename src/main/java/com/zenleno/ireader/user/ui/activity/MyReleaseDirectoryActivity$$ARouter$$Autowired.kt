/*
 * Sets MyReleaseDirectoryActivity's mId from the int extra "mId" and module from the string extra
 * "module". Each keeps its current value when the extra, or the whole extras bundle, is missing.
 */
package com.zenleno.ireader.user.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `MyReleaseDirectoryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as MyReleaseDirectoryActivity
        target.mId = target.intent.getIntExtra("mId", target.mId)
        target.module = target.intent.extras?.getString("module", target.module) ?: target.module
    }
}
