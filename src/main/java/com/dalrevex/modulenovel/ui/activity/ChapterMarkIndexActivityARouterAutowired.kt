/*
 * Copies launch-intent extras into ChapterMarkIndexActivity's routed fields. Each getter uses the
 * field's current value as its default, so absent extras keep the declared values.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChapterMarkIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not this activity.
        val substitute : ChapterMarkIndexActivity = target as ChapterMarkIndexActivity;
        substitute.mBookId = substitute.intent.getIntExtra("mBookId", substitute.mBookId)
        substitute.mChapterId = substitute.intent.getIntExtra("mChapterId", substitute.mChapterId)
        substitute.mIsWuHenSub = substitute.intent.getBooleanExtra("mIsWuHenSub", substitute.mIsWuHenSub)
        substitute.mIsListen = substitute.intent.getBooleanExtra("mIsListen", substitute.mIsListen)
        // mIndex is read like the other ints; it falls back to 0 when the extra is missing.
        substitute.mIndex = substitute.intent.getIntExtra("mIndex", substitute.mIndex)
    }
}
