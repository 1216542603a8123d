/*
 * Lets ARouter set MainActivity's mIndex from the "mIndex" int extra of the intent that started
 * it; inject casts its argument, so anything but a MainActivity throws ClassCastException.
 */
package com.dalrevex.modulehome.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MainActivity
    // A missing extra leaves the field at its current value, -1 by default.
    substitute.mIndex = substitute.intent.getIntExtra("mIndex", substitute.mIndex)
  }
}
