/*
 * Copies the two screen fields from the target activity's intent extras. Each field keeps its
 * current value when there are no extras or its key is absent.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("WARNINGS")
class `FansListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any target that is not a FansListActivity.
    val substitute = target as FansListActivity
    substitute.mNovelId = substitute.intent.extras?.getInt("mNovelId", substitute.mNovelId) ?: substitute.mNovelId

    substitute.mIsListen = substitute.intent.extras?.getBoolean("mIsListen", substitute.mIsListen) ?: substitute.mIsListen
  }
}
