/*
 * Fills a RewardFragment's mIndex, mNovelId and mIsListen from its arguments, keeping each field's
 * value when the key is missing.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RewardFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the route's arguments into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject is handed anything other than a RewardFragment.
        val substitute = target as RewardFragment
        substitute.mIndex = substitute.arguments?.getInt("mIndex", substitute.mIndex) ?: substitute.mIndex
        substitute.mNovelId = substitute.arguments?.getInt("mNovelId", substitute.mNovelId) ?: substitute.mNovelId
        // A key stored with another type also yields the fallback, since Bundle reads of a
        // mismatched type return the default.
        substitute.mIsListen = substitute.arguments?.getBoolean("mIsListen", substitute.mIsListen) ?: substitute.mIsListen
    }
}
