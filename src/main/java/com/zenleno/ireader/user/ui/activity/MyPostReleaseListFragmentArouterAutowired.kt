package com.zenleno.ireader.user.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyPostReleaseListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Copies the arguments bundle into the fragment's fields, one field per key.
   */
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val pointService = target as MyPostReleaseListFragment
    // Throws if the fragment has no arguments bundle. A missing key keeps the field's current
    // value as the default.
    pointService.moduleId = pointService.getArguments()!!.getInt("moduleId", pointService.moduleId)
    pointService.title = pointService.getArguments()!!.getString("title", pointService.title)
    pointService.module = pointService.getArguments()!!.getString("module", pointService.module)
    pointService.type = pointService.getArguments()!!.getString("type", pointService.type)
  }
}
