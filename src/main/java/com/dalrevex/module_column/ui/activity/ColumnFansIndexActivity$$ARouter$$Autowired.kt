package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnFansIndexActivity's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnFansIndexActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnFansIndexActivity
        substitute.mColumnId = substitute.intent.getIntExtra("mColumnId", substitute.mColumnId)
    }
}
