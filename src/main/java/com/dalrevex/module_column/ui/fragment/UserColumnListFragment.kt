/*
 * Shows a single column's cover, title, article and word counts and description from a routed-in
 * ColumnBean, and opens the column detail route when the card is tapped. initData first shows the
 * state view with top padding and the default state, and hides it only when mColumnBean is
 * non-null, so a missing bean leaves the default state on screen.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.column.ColumnBean
import app.util.DensityUtils as DpUtils
import com.dalrevex.module_column.databinding.ColumnFragmentUserColumnListLayoutBinding
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.StateView
import kotlin.jvm.JvmField

@Route(path = "/column/fragment/user_column_list")
class UserColumnListFragment:BaseBindingFragment<ColumnFragmentUserColumnListLayoutBinding>() {
    /**
     * Marked for ARouter field injection and stays null unless a value is injected before initData
     * runs.
     */
    @Autowired
    @JvmField
    var mColumnBean: ColumnBean? = null
    private  fun openColumnDetail(bean: ColumnBean, it: View) {
        ARouter.getInstance()
            .build("/column/activity/column_detail")
            .withInt("mColumnId", bean.id)
            .navigation()
    }

    override fun initData() {
        stateView.visibility = View.VISIBLE
        stateView.setPadding(0, DpUtils.dp(150), 0, 0)
        stateView.setState(StateView.StateViewConfig.DEFAULT)
        mColumnBean?.let { bean ->
            stateView.visibility = View.GONE

            binding.containerLayout.setOnClickListener {
                openColumnDetail(bean, it)
            }

            context?.let {
                binding.coverImage.loadImage(it, bean.cover)
            }
            binding.titleText.text = bean.title
            // Word count is shown in units of ten thousand using integer division, so 25000 words
            // shows as 2 and anything under 10000 shows as 0.
            binding.countText.text = "${bean.articleCount}篇文章·${bean.wordNumber / 10000}万字"
            binding.descText.text = bean.description
        }
    }

}
