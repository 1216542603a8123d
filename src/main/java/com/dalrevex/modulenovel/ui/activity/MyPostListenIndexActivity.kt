/*
 * Shows the user's posts on one audiobook in two tabs, audiobook reviews and episode reviews. It
 * uses the same book and chapter post-list fragment routes as the novel index, but also sets
 * mIsListen to true. The routed mListenId is passed on under the key mNovelId, so both fragments
 * read the audiobook id from the novel key.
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

@Route(path = "/novel/activity/my_post_listen_index")
class MyPostListenIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * 听书id
     */
    @JvmField
    @Autowired
    var mListenId = 0

    /**
     * Fragment
     */
    private val fragments: List<Fragment> by lazy {
        // Built lazily on first use in initView, so mListenId must already hold the routed id by
        // then.
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_post_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_chapter_post_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation() as Fragment
        )
    }

    override fun initView() {
        binding.tabCmi
            .bindViewPager(binding.viewPager.apply {
                setFragmentsActivity(this@MyPostListenIndexActivity, fragments)
                // Keeps both tab pages retained when they are off screen.
                offscreenPageLimit = fragments.size
            },
                listOf("有声书评", "有声集评"),
                MagicIndexCommonNavigator(this).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                })
    }
}
