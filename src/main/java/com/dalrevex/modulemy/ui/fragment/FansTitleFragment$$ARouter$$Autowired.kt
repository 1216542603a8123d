/*
 * Copies the integer under key "mUserId" from a FansTitleFragment's arguments into its mUserId
 * field, with the field's current value as the default when the key is absent.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FansTitleFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as FansTitleFragment
    // The arguments!! assertion throws if the fragment was created without an arguments bundle.
    substitute.mUserId = substitute.arguments!!.getInt("mUserId", substitute.mUserId)
  }
}
