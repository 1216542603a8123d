package com.dalrevex.moduleforum.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this class by its name and calls inject with the fragment instance; a missing
 * argument leaves the field at its current value.
 */
class `ForumMessageListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ForumMessageListFragment
    substitute.mType = substitute.arguments?.getInt("mType", substitute.mType) ?: substitute.mType
    substitute.mNewCount = substitute.arguments?.getInt("mNewCount", substitute.mNewCount) ?: substitute.mNewCount
  }
}
