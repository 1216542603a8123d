/*
 * Hosts a tabbed pager of three user-list fragments, all built from the same route and told which
 * list to show through mType 1, 2 or 3. The fragments are created lazily on first use in initTabs
 * and placed into the pager. The tab strip is then bound to that pager with three titles, which
 * pair with the fragments by index.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/my_attention_index")
class MyAttentionIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    private val mFragments by lazy {
        // Routing returns an untyped object, and the cast to Fragment fails if the route yields no
        // fragment.
        listOf(
            ARouter.getInstance().build("/my/fragment/user_list").withInt("mType", 1).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/user_list").withInt("mType", 2).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/user_list").withInt("mType", 3).navigation() as Fragment
        )
    }

    private fun initTabs() {
        binding.tabCmi.bindViewPager(
            binding.viewPager.apply {
                setFragmentsActivity(this@MyAttentionIndexActivity, mFragments)
                // The limit equals the page count, 3, so no page is torn down while swiping
                // between the tabs.
                setOffscreenPageLimit(mFragments.size)
            },
            listOf("关注", "粉丝", "黑名单"),
            MagicIndexCommonNavigator(this@MyAttentionIndexActivity)
        )
    }

    override fun initView() {
        initTabs()
    }
}
