/*
 * Fills a NoticeNewsReplyListActivity's mCommentId and mArticleId from int extras of the same
 * names on its launching intent. When an extra is missing, the field keeps its current value,
 * which is 0 by default.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `NoticeNewsReplyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as NoticeNewsReplyListActivity
        substitute.mCommentId =
            substitute.intent.getIntExtra("mCommentId", substitute.mCommentId)
        substitute.mArticleId =
            substitute.intent.getIntExtra("mArticleId", substitute.mArticleId)
    }

}
