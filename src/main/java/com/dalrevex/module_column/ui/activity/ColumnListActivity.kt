/*
 * Hosts one column-list fragment inside the common fragment container. The title is picked from
 * `type`, and both `type` and `searchValue` are forwarded unchanged to the fragment route.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/column/activity/column_list")
class ColumnListActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    @Autowired
    @JvmField
    var type = 1

    @Autowired
    @JvmField
    var searchValue = ""

    override fun initView() {
        binding.apply {
            // Only `type` 2 shows "全部专栏"; every other value, including the default 1, shows
            // "重榜推荐".
            barView.setTitle(if (type == 2) "全部专栏" else "重榜推荐")
        }
        (ARouter.getInstance().build("/column/fragment/column_list")
            .withInt("type", type)
            .withString("searchValue", searchValue)
            .navigation() as Fragment)
            .let {
                // `commitNow` runs the add synchronously instead of queueing it.
                supportFragmentManager.beginTransaction()
                    .add(binding.fragmentFl.id, it)
                    .commitNow()
            }
    }

}
