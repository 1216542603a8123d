package com.dalrevex.moduleforum.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this class by its name and calls inject with the activity instance; a missing
 * argument leaves the field at its current value.
 */
class `ForumCommentListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ForumCommentListActivity
    substitute.mThreadId = substitute.intent.getIntExtra("mThreadId", substitute.mThreadId)
    substitute.mCommentId = substitute.intent.getIntExtra("mCommentId", substitute.mCommentId)
  }
}
