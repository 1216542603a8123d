/*
 * Lets ARouter fill LHSearchIndexActivity's search text from the intent that started it; inject
 * casts its argument, so it must be given that activity.
 */
package com.dalrevex.modulehome.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHSearchIndexActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LHSearchIndexActivity
    // getString returns the field's value when the key is missing, and the elvis keeps that value
    // when the intent has no extras at all.
    substitute.mSearchString = substitute.intent.extras?.getString("mSearchString", substitute.mSearchString) ?: substitute.mSearchString
  }
}
