/*
 * Copies intent extras into the four LHUrgeListActivity fields. Each lookup uses the field's
 * current value as its default, so a missing extra keeps the initializer value.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class at runtime by its name
class `LHUrgeListActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService:SerializationService? = null
    override fun inject(target: Any) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LHUrgeListActivity
        // getIntExtra returns the default when the key is absent, so mNovelId stays 0.
        substitute.mNovelId = substitute.getIntent().getIntExtra("mNovelId", substitute.mNovelId)
        val bundle = substitute.getIntent().extras
        // extras can be null, so it is checked before getString. getString with a default returns
        // that default when the key is missing.
        substitute.mVipWordNumber = if (null == bundle) substitute.mVipWordNumber else bundle.getString("mVipWordNumber", substitute.mVipWordNumber)
        val bundle2 = substitute.getIntent().extras
        substitute.mUrgenum = if (null == bundle2) substitute.mUrgenum else bundle2.getString("mUrgenum", substitute.mUrgenum)
        // A missing extra keeps mIsListen false.
        substitute.mIsListen = substitute.getIntent().getBooleanExtra("mIsListen", substitute.mIsListen)
    }

}
