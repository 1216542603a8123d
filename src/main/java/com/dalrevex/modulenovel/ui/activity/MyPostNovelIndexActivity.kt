/*
 * Shows the user's posts on one novel across four tabs: book, chapter, segment and role reviews.
 * Each tab is a fragment from its own route, and all four receive the same routed mNovelId. Unlike
 * the listen index, no mIsListen flag is sent. The fragment list and the four titles are matched
 * by position when bound to the view pager.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_novel_index")
class MyPostNovelIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * 小说id
     */
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Fragment
     */
    private val fragments: List<Fragment> by lazy {
        // Lazy, so mNovelId is read when initView first uses the list. Adding a tab means adding
        // both a fragment here and a title below, at the same position.
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_chapter_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_segment_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_role_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment
        )
    }

    override fun initView() {
        binding.tabCmi
            .bindViewPager(binding.viewPager.apply {
                setFragmentsActivity(this@MyPostNovelIndexActivity, fragments)
                // A limit equal to the page count keeps all four pages retained when they are off
                // screen.
                offscreenPageLimit = fragments.size
            },
                listOf("书评", "章评", "段评", "角色"),
                MagicIndexCommonNavigator(this).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                })
    }
}
