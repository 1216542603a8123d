/*
 * Copies launch-intent extras into BookCommentIndexActivity's routed fields. Each field's current
 * value serves as the default, so a missing extra leaves the field as it was.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookCommentIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other type of object.
        val substitute : BookCommentIndexActivity = target as BookCommentIndexActivity;
        substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
        // String extras go through the extras bundle with an elvis fallback, so a missing bundle
        // or a null string leaves the field unchanged.
        substitute.mCoverUrl = substitute.intent.extras?.getString("mCoverUrl", substitute.mCoverUrl)?:substitute.mCoverUrl
        substitute.mTitle = substitute.intent.extras?.getString("mTitle", substitute.mTitle)?:substitute.mTitle
        substitute.mType = substitute.intent.extras?.getString("mType", substitute.mType)?:substitute.mType
        substitute.mUpdate = substitute.intent.extras?.getString("mUpdate", substitute.mUpdate)?:substitute.mUpdate
        substitute.mIsListen = substitute.intent.getBooleanExtra("mIsListen", substitute.mIsListen)
    }
}
