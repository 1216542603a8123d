/*
 * Fills a MyPostReleaseListFragment's moduleId, title, module and type fields from its arguments
 * bundle when ARouter injection runs.
 */
package com.zenleno.ireader.user.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyPostReleaseListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is another type, and each !! throws if the fragment has no
    // arguments.
    val substitute = target as MyPostReleaseListFragment
    // Each lookup uses the field's current value as its default, so a missing key leaves that
    // field unchanged.
    substitute.moduleId = substitute.getArguments()!!.getInt("moduleId", substitute.moduleId)
    substitute.title = substitute.getArguments()!!.getString("title", substitute.title)
    substitute.module = substitute.getArguments()!!.getString("module", substitute.module)
    substitute.type = substitute.getArguments()!!.getString("type", substitute.type)
  }
}
