package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills UrgeListFragment's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `UrgeListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UrgeListFragment
        substitute.mColumnId = substitute.arguments?.getInt("mColumnId", substitute.mColumnId) ?: substitute.mColumnId
    }
}
