package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnDetailActivity's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnDetailActivity
        substitute.mColumnId = substitute.intent.getIntExtra("mColumnId", substitute.mColumnId)
    }
}
