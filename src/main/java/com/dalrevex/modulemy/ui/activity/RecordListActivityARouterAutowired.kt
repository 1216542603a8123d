/*
 * Copies the "mRecordType" string extra from the activity's intent into RecordListActivity. The
 * field keeps its current value when the intent has no extras or no such key.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** {@inheritDoc} */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val `substitute` = target as RecordListActivity
        `substitute`.mRecordType = `substitute`.intent.extras
            ?.getString("mRecordType", `substitute`.mRecordType)
            ?: `substitute`.mRecordType
    }
}
