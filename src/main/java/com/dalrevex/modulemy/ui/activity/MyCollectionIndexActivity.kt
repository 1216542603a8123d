/*
 * Shows the user's collections as four tabs, each a fragment fetched by route from another module.
 * Each fragment gets its own type argument where the target list needs one. initView sets the bar
 * title and then binds the tabs to the pager. The fragment list is built lazily the first time the
 * pager is filled.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/my_collection_index")
class MyCollectionIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    private val mFragments by lazy {
        // Order matters: the tab titles below map to these fragments by position, so adding or
        // moving one means editing both lists.
        listOf(
            ARouter.getInstance().build("/forum/fragment/forum_list").withInt("type", 2).navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType", 5).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list").withInt("mType", 2).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/my_collection_mark").navigation() as Fragment
        )
    }

    private fun initTabs() {
        binding.tabCmi.bindViewPager(
            binding.viewpager2.apply {
                setFragmentsActivity(this@MyCollectionIndexActivity, mFragments)
                // With four pages, a limit of 4 keeps every collection tab alive once it has been
                // created.
                setOffscreenPageLimit(mFragments.size)
            },
            listOf("帖子", "专栏", "书单", "书签"),
            MagicIndexCommonNavigator(this).apply {
                // Adjust mode is switched on only on this screen; the attention screen keeps the
                // navigator's default.
                mIsAdjustMode = true
            }
        )
    }

    override fun initView() {
        binding.barView.setTitle("我的收藏")
        initTabs()
    }
}
