/*
 * Copies launch extras from the activity's intent into the @Autowired fields of
 * LHBookCommentIndexActivity when inject is called with that activity. Each field passes its
 * current value as the default, so a missing key leaves the initial value (0, false or empty
 * string) unchanged. The string fields read through the extras bundle only when it is non-null, so
 * an activity started without extras keeps its defaults.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHBookCommentIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(
                SerializationService::class.java
            )
        // The cast throws ClassCastException for any target that is not this activity.
        val substitute = target as LHBookCommentIndexActivity
        substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
        substitute.mCoverUrl =
            if (null == substitute.intent.extras) substitute.mCoverUrl else substitute.intent.extras!!
                .getString("mCoverUrl", substitute.mCoverUrl)
        substitute.mTitle =
            if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!
                .getString("mTitle", substitute.mTitle)
        substitute.mType =
            if (null == substitute.intent.extras) substitute.mType else substitute.intent.extras!!
                .getString("mType", substitute.mType)
        substitute.mUpdate =
            if (null == substitute.intent.extras) substitute.mUpdate else substitute.intent.extras!!
                .getString("mUpdate", substitute.mUpdate)
        substitute.mIsListen =
            substitute.intent.getBooleanExtra("mIsListen", substitute.mIsListen)
    }
}
