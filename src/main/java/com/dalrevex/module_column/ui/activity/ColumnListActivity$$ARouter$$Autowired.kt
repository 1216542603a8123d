package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnListActivity's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnListActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.searchValue = substitute.intent.getStringExtra("searchValue") ?: substitute.searchValue
    }
}
