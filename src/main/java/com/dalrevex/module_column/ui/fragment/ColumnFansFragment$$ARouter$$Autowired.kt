package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnFansFragment's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnFansFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnFansFragment
        substitute.mColumnId = substitute.arguments?.getInt("mColumnId", substitute.mColumnId) ?: substitute.mColumnId
    }
}
