/*
 * Hosts a five-tab ranking pager whose pages are the same routed fragment, differing only in the
 * "type" argument: day, week, month, year or all. The fragments are built when the activity is
 * constructed, so initView only attaches them to the pager, keeps every page loaded, styles the
 * navigator and binds titles to pages by position.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumActivityInvestorLayoutBinding

@Route(path = "/forum/activity/investor_list")
class InvestorListActivity :
    BaseBindingActivity<ForumActivityInvestorLayoutBinding>() {
    /**
     * Matched to fragments by index, so both lists must keep the same order and length.
     */
    private val tabTitles = listOf("日榜", "周榜", "月榜", "年榜", "总榜")
    private val fragments: List<Fragment> =
        listOf(
            ARouter.getInstance().build("/forum/fragment/investor_list").withString("type", "day").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/investor_list").withString("type", "week").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/investor_list").withString("type", "month").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/investor_list").withString("type", "year").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/investor_list").withString("type", "all").navigation() as Fragment
        )

    override fun initView() {
        applyTopMarginsToViews(binding.titleBarView)

        val tabIndicator = binding.tabIndicator
        val viewPager = binding.viewPager
        viewPager.setFragmentsActivity(this, fragments)
        // With the limit equal to the page count, all five rankings stay loaded while switching
        // tabs.
        viewPager.offscreenPageLimit = fragments.size
        val navigator =
            MagicIndexCommonNavigator(this).apply {
                mNormalSize = 16f
                mIsAdjustMode = true
                mLineColor = R.color.forum_yd_golden_89
                mNormalColorRes = CommonR.color.common_white
                mSelectColorRes = R.color.forum_yd_golden_89
            }
        // Position i of tabTitles labels fragments[i].
        tabIndicator.bindViewPager(viewPager, tabTitles, navigator)
    }
}
