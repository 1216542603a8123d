/*
 * Hosts two post-list fragments under a top tab bar bound to a view pager. Both come from the same
 * fragment route and differ only in mType, 1 for the first tab and 2 for the second. Their order
 * matches the tab titles.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_infomation_index")
class MyPostInfomationIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Fragment
     */
    private val mFragments: List<Fragment> by lazy {
        // List order decides which fragment sits under which title in bindViewPager, so this list
        // and the titles must change together.
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_common_post_list")
                .withInt("mType", 1)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_common_post_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
        )
    }

    override fun initView() {
        binding.tabCmi
            .bindViewPager(binding.viewPager.apply {
                setFragmentsActivity(this@MyPostInfomationIndexActivity, mFragments)
                // A limit equal to the page count keeps both pages retained when they are off
                // screen.
                offscreenPageLimit = mFragments.size
            },
                listOf("公告", "新闻"),
                MagicIndexCommonNavigator(this).apply {
                    // Colour used for the selected tab.
                    mSelectColorRes = R.color.common_colorPrimary
                })
    }
}
