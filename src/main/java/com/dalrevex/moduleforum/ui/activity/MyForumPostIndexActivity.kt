/*
 * Shows two routed fragments in a tab pager, the user's threads first and their posts second,
 * under two fixed titles. The fragment list is built on first use in initView, then attached to
 * the pager with every page kept loaded.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/forum/activity/my_forum_post_index")
class MyForumPostIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Built on first access, in initView, after the activity is set up rather than at
     * construction.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/forum/fragment/my_forum_thread_list").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/my_forum_post_list").navigation() as Fragment
        )
    }

    override fun initView() {
        val magicIndicator = binding.tabCmi
        val viewPager = binding.viewPager
        viewPager.setFragmentsActivity(this, fragments)
        viewPager.offscreenPageLimit = fragments.size
        // Order must match fragments: the first title labels the thread list and the second the
        // post list.
        val titles = listOf("帖子", "评论")
        val navigator = MagicIndexCommonNavigator(this).apply { mSelectColorRes = CommonR.color.common_colorPrimary }
        magicIndicator.bindViewPager(viewPager, titles, navigator)
    }
}
