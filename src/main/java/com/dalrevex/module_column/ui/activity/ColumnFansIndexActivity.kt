/*
 * Shows a column's two ranking pages, the fans list and the urge list, as swipeable tabs. Each
 * page fragment is created through ARouter with the injected `mColumnId`, placed into the
 * `ViewPager2` and bound to the tab indicator with matching titles. The title bar is made
 * transparent with a white back icon.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.util.DensityUtils as DpUtils
import com.dalrevex.module_column.databinding.ColumnTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils

@Route(path = "/column/activity/column_fans_index")
class ColumnFansIndexActivity : BaseBindingActivity<ColumnTopTabViewpagerLayoutBinding>() {

    @JvmField
    @Autowired
    var mColumnId = 0

    override fun initView() {
        binding.apply {
            titleBar.setBackgroundResource(R.color.common_transparent)
            // `mutate` gives this icon its own drawable state, so the white tint does not carry
            // over to other views sharing the same drawable.
            titleBar.mBackIbtn.drawable.mutate()
                .setTint(UnionColorUtils.getColor(R.color.common_white))
            applyTopMarginsToViews(titleBar, tabIndicator)
            // 填充内容到Activity
            val fansFragment = ARouter.getInstance().build("/column/fragment/column_fans")
                .withInt("mColumnId", mColumnId)
                .navigation() as Fragment
            val urgeFragment = ARouter.getInstance().build("/column/fragment/urge_list")
                .withInt("mColumnId", mColumnId)
                .navigation() as Fragment
            // The order here must match the tab titles below: fans first, urge second.
            val fragments = listOf(
                fansFragment,
                urgeFragment
            )

            viewPager.setFragmentsActivity(this@ColumnFansIndexActivity, fragments)
            // A limit equal to the page count keeps both pages created while the user switches
            // tabs.
            viewPager.offscreenPageLimit = fragments.size

            // 填充数据到TabIndicator
            tabIndicator.bindViewPager(
                viewPager,
                listOf("粉丝榜", "催更榜"),
                MagicIndexCommonNavigator(this@ColumnFansIndexActivity).apply {
                    padding = DpUtils.dpToPx(8)
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mIsSingleLine = false
                    mLineWidth = DpUtils.dpToPx(30f)
                    mNormalSize = 16f
                    mLineHight = DpUtils.dpToPx(2.5f)
                }
            )
        }
    }

}
