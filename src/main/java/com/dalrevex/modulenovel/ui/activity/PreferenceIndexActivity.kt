/*
 * Shows a top tab bar over a pager of preference fragments fetched through ARouter, one page per
 * channel. The fragment list and the title list are both built lazily from the current site key.
 * They must keep the same order, because the indicator labels page i with title i.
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
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import util.dp

@Route(path = "/novel/activity/activity_preference_index")
class PreferenceIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    // The "zs_app" site only offers the female channel; other sites put the male channel first.
    private val mFragments by lazy {
        // The female page (typeId 10) is added first, and the other page is inserted at index 0,
        // so there are two pages, or just one on zs_app.
        buildList {
            add(ARouter.getInstance().build("/novel/fragment/preference").withInt("typeId", 10).navigation() as Fragment)
            if(CommonBean.currentSiteKey!= "zs_app"){
                add(0, ARouter.getInstance().build("/novel/fragment/preference").withInt("typeId", 85).navigation() as Fragment)
            }
        }
    }
    /**
     * Uses the same condition and insertion order as the fragment list, so each title lines up
     * with its page.
     */
    private val mTitleList by lazy {
        buildList {
            add("女频")
            if(CommonBean.currentSiteKey!= "zs_app"){
                add(0,"男频")
            }
        }
    }

    override fun initView() {
        binding.viewPager.setFragmentsActivity(this, mFragments)
        // Setting the limit to the page count keeps every page alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size)
        binding.tabCmi.bindViewPager(
            binding.viewPager, mTitleList,
            MagicIndexCommonNavigator(this).apply {
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mLineWidth = 14f.dp
                mYOffset = 6f.dp
                padding = 30.dp
                mNormalSize = 18f
            })
    }


}
