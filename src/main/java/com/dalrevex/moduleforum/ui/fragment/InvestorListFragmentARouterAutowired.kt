/*
 * Copies the route's "type" argument into InvestorListFragment.mType during injection, and keeps
 * the field's current value when the argument is missing.
 */
package com.dalrevex.moduleforum.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvestorListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an InvestorListFragment, or this cast throws.
    val substitute = target as InvestorListFragment
    substitute.mType = substitute.arguments?.getString("type", substitute.mType)!!
  }
}
