package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MyColumnCommentListActivity's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `MyColumnCommentListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MyColumnCommentListActivity
        substitute.mColumnId = substitute.intent.getIntExtra("mColumnId", substitute.mColumnId)
    }
}
