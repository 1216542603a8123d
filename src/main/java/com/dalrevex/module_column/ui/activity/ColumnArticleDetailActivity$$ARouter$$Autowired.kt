package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnArticleDetailActivity's @Autowired fields from the extras its route was opened
 * with; a missing extra keeps the field's value.
 */
class `ColumnArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnArticleDetailActivity
        substitute.mArticleId = substitute.intent.getIntExtra("mArticleId", substitute.mArticleId)
    }
}
