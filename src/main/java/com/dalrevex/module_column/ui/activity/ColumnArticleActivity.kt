/*
 * Shows one column article list under a title chosen by mType. ARouter's autowiring fills mType
 * and mColumnArticleRequestBean from the intent. initView then uses them to set the bar title and
 * to build the list fragment's arguments before hosting that fragment in fragmentFl.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding
import kotlin.jvm.JvmField

@Route(path = "/column/activity/column_article_list")
class ColumnArticleActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {
    /**
     * 页面类型：2 热门，3 主编力荐，其它为关注
     */
    @JvmField
    @Autowired
    var mType = 0

    @JvmField
    @Autowired
    var mColumnArticleRequestBean: ColumnArticleRequestBean? = null

    override fun initView() {
        binding.barView.setTitle(
            when (mType) {
                // Any value besides 2 and 3, including the default 0, falls through to "关注".
                2 -> {
                    "热门"
                }
                3 -> {
                    "主编力荐"
                }
                else -> {
                    "关注"
                }
            }
        )
        // The same mType is forwarded so the fragment and the title agree on the page type.
        ARouter.getInstance().build("/column/fragment/column_article_list")
            .withInt("mType", mType)
            .apply {
                // "request" is added only when a bean was injected, so with a null bean the
                // fragment receives no such extra.
                mColumnArticleRequestBean?.let {
                    withObject("request", it)
                }
            }.navigation().let {
                // The navigation() result is cast to Fragment. commitNow attaches it
                // synchronously, before initView returns.
                supportFragmentManager
                    .beginTransaction()
                    .add(binding.fragmentFl.id, it as Fragment)
                    .commitNow()
            }
    }
}
