/*
 * Copies the column list fragment's route arguments into its three fields, and keeps each field's
 * current value when a key is absent. The arguments bundle must be non-null, or the injection
 * throws.
 */
package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(o: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = o as ColumnListFragment
    target.mCategoryId = target.arguments!!.getString("categoryId", target.mCategoryId)
    target.mType = target.arguments!!.getInt("type", target.mType)
    target.mSearchValue = target.arguments!!.getString("searchValue", target.mSearchValue)
  }
}
