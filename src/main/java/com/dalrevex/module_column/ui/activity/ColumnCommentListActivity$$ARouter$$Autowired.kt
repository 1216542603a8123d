package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills ColumnCommentListActivity's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnCommentListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnCommentListActivity
        substitute.mArticleId = substitute.intent.getIntExtra("mArticleId", substitute.mArticleId)
        substitute.mCommentId = substitute.intent.getIntExtra("mCommentId", substitute.mCommentId)
    }
}
