/*
 * Fills a NovelListFragment's routed fields, five flags and numbers plus a sort field, from its
 * arguments, each falling back to its current value.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NovelListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the route's arguments into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NovelListFragment
        // Missing arguments leave every field here untouched, since each read ends in an elvis
        // back to the field.
        substitute.mIsHot = substitute.arguments?.getBoolean("mIsHot", substitute.mIsHot) ?: substitute.mIsHot
        substitute.mIsSearch = substitute.arguments?.getBoolean("mIsSearch", substitute.mIsSearch) ?: substitute.mIsSearch
        substitute.mType = substitute.arguments?.getInt("mType", substitute.mType) ?: substitute.mType
        substitute.mUserId = substitute.arguments?.getInt("mUserId", substitute.mUserId) ?: substitute.mUserId
        substitute.mSex = substitute.arguments?.getInt("mSex", substitute.mSex) ?: substitute.mSex
        // Bundle.getString returns the fallback when the key is absent or explicitly null, so the
        // field is replaced only by a real string.
        substitute.mSortField = substitute.arguments?.getString("mSortField", substitute.mSortField) ?: substitute.mSortField
    }
}
