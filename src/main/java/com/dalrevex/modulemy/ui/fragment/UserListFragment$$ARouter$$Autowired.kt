/*
 * Copies the int argument "mType" into UserListFragment.mType.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The parameter is typed Any?, so a null object fails this cast, as does an object of another
    // type.
    val substitute = `object` as UserListFragment
    // A missing key (or no arguments) keeps the current value.
    substitute.mType = substitute.arguments?.getInt("mType", substitute.mType) ?: substitute.mType
  }
}
