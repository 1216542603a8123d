/*
 * Copies the "type" and "title" intent extras into a ListenListActivity's fields when ARouter
 * injects it, keeping each field's current value when that extra is missing.
 */
package com.zenleno.ireader.listen.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ListenListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a ListenListActivity.
    val substitute = target as ListenListActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
  }
}
