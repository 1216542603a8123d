package com.dalrevex.module_column.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import app.column.ColumnBean
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills UserColumnListFragment's @Autowired fields from the extras its route was opened with; a missing extra
 * keeps the field's value.
 */
class `UserColumnListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserColumnListFragment
        ARouter.getInstance().navigation(SerializationService::class.java)?.let {
            substitute.mColumnBean = it.parseObject(substitute.arguments?.getString("mColumnBean"), object : TypeWrapper<ColumnBean?>() {}.type)
        }
    }
}
