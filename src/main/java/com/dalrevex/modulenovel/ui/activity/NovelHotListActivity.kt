/*
 * Hosts hot-novel list fragments in a pager under a tab indicator. The list built with mSex 2 is
 * always present. For any site key other than "zs_app", a second list with mSex 1 is put in front
 * of it, and its tab label goes in at the same index. The pager keeps every page loaded, and the
 * indicator is bound with fixed colors, line width and side margins.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.union_basic.ext.setMargins
import app.util.DensityUtils

@Route(path = "/novel/activity/hot_novel_list")
class NovelHotListActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {


    /**
     * Built on first use in initView. It holds the mSex 2 list, which ends up as the last page
     * when a second list is added.
     */
    private val mFragments by lazy {
        mutableListOf<Fragment>(
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsHot", true)
                .withInt("mSex", 2)
                .navigation() as Fragment
        )
    }

    override fun initView() {
        val tabNames = mutableListOf("女频热门")
        // Both insertions use index 0 so that the tab at each position keeps naming the fragment
        // at that same position.
        if (CommonBean.getCurrentSiteKey() != "zs_app") {
            mFragments.add(
                0, ARouter.getInstance().build("/novel/fragment/novel_list")
                    .withBoolean("mIsHot", true)
                    .withInt("mSex", 1)
                    .navigation() as Fragment
            )
            tabNames.add(0, "男频热门")
        }

        binding.apply {
            tabCmi.setMargins(DensityUtils.dp(30), right = DensityUtils.dp(30))
            viewPager.setFragmentsActivity(this@NovelHotListActivity, mFragments)
            // A limit equal to the page count keeps one or two pages loaded together, so switching
            // tabs does not rebuild a list.
            viewPager.offscreenPageLimit = mFragments.size
            tabCmi.bindViewPager(viewPager, tabNames, MagicIndexCommonNavigator(this@NovelHotListActivity)
                .apply {
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mLineWidth = DensityUtils.dp(14f)
                    mIsAdjustMode = true
                })


        }

    }
}
