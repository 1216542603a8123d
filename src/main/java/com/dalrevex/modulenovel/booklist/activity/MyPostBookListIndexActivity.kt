/*
 * Screen with two tabs over a view pager: the user's book lists and their book list comments, each
 * fragment taken from an ARouter path. initView builds the fragment list on first access, attaches
 * it to the pager and binds the tab indicator with labels in the same order.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_booklist_index")
class MyPostBookListIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    private val fragments by lazy {
        // The comments fragment is opened with mType 0.
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_list")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_common_post_list")
                .withInt("mType", 0)
                .navigation() as Fragment

        )
    }

    override fun initView() {
        binding.run {
            viewPager.run {
                setFragmentsActivity(this@MyPostBookListIndexActivity, fragments)
                // With two fragments the limit is 2, so both pages are kept alive while switching
                // tabs.
                offscreenPageLimit = fragments.size
            }

            // Labels match fragments by index: 0 is the book list page and 1 is the comments page.
            tabCmi.bindViewPager(viewPager,
                listOf("我的书单", "书单评论"),
                MagicIndexCommonNavigator(this@MyPostBookListIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                })
        }
    }
}
