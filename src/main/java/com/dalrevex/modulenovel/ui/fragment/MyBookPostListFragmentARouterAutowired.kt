/*
 * Copies route arguments into MyBookPostListFragment: inject casts the target, then reads mNovelId
 * and mIsListen from its arguments, using the current field values as defaults. If arguments are
 * null, the !! throws.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBookPostListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyBookPostListFragment
    substitute.mNovelId = substitute.arguments!!.getInt("mNovelId", substitute.mNovelId)
    substitute.mIsListen = substitute.arguments!!.getBoolean("mIsListen", substitute.mIsListen)
  }
}
