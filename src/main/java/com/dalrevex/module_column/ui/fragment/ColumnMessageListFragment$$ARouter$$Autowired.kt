/*
 * Fills mType and mNewCount from the fragment's arguments bundle, using keys with the same names,
 * and keeps the current values when a key is absent. A null bundle makes the injection throw.
 */
package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnMessageListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(o: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = o as ColumnMessageListFragment
    target.mType = target.arguments!!.getInt("mType", target.mType)
    target.mNewCount = target.arguments!!.getInt("mNewCount", target.mNewCount)
  }
}
