package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean

/**
 * Fills ColumnArticleListFragment's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `ColumnArticleListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ColumnArticleListFragment
        substitute.mType = substitute.arguments?.getInt("mType", substitute.mType) ?: substitute.mType
        ARouter.getInstance().navigation(SerializationService::class.java)?.let {
            substitute.mColumnArticleRequestBean = it.parseObject(substitute.arguments?.getString("request"), object : TypeWrapper<ColumnArticleRequestBean?>() {}.type)
        }
    }
}
