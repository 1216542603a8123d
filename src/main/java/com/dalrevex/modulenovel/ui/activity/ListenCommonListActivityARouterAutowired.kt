/*
 * Copies intent extras into the four ListenCommonListActivity fields. Each lookup falls back to
 * the field's current value, so a missing extra keeps the initializer value: an empty title,
 * TYPE_SORT, type id 0 or an empty mAdSn.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class at runtime by its name
class `ListenCommonListActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService:SerializationService? = null
    override fun inject(target: Any) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ListenCommonListActivity
        val bundle = substitute.getIntent().extras
        // extras may be null, so it is checked before each getString. getString with a default
        // returns that default for an absent key.
        substitute.mTitle = if (null == bundle) substitute.mTitle else bundle.getString("mTitle", substitute.mTitle)
        val bundle2 = substitute.getIntent().extras
        substitute.mType = if (null == bundle2) substitute.mType else bundle2.getString("mType", substitute.mType)
        // getIntExtra keeps mTypeId at 0 when no "mTypeId" extra was sent.
        substitute.mTypeId = substitute.getIntent().getIntExtra("mTypeId", substitute.mTypeId)
        val bundle3 = substitute.getIntent().extras
        substitute.mAdSn = if (null == bundle3) substitute.mAdSn else bundle3.getString("mAdSn", substitute.mAdSn)
    }

}
