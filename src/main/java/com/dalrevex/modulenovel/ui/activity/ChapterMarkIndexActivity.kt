/*
 * Hosts two tabs: a table of contents (an episode list when mIsListen is true, otherwise a chapter
 * list) and a bookmark list. A title-bar button changes meaning with the current tab. On the
 * contents tab it reverses the order; on the bookmark tab it cycles through edit, select all and
 * select none. setupViewPager lowers swipe sensitivity, binds the tabs and resets the button label
 * on every tab change.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.BookChapterFragment
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenEpisodeListFragment
import util.dp
import java.lang.reflect.Field

@Route(path = "/novel/activity/chapter_mark_index")
class ChapterMarkIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Book or listen id, passed to both fragments.
     */
    @JvmField
    @Autowired
    var mBookId = 0

    /**
     * Passed to the contents fragment as the chapter or episode id.
     */
    @JvmField
    @Autowired
    var mChapterId = 0

    /**
     * Passed through unchanged to the contents fragment.
     */
    @JvmField
    @Autowired
    var mIsWuHenSub = false

    @JvmField
    @Autowired
    var mIsListen = false

    /**
     * Used only to pick the first button label: 0 gives "正序", and any other value gives "编辑".
     */
    @JvmField
    @Autowired
    var mIndex = 0

    /**
     * Index 0 is the contents fragment and index 1 is the bookmark fragment. This order must match
     * the titles "目录" and "书签", as well as the index-based casts in the click handler and the page
     * callback.
     */
    private val fragments by lazy {
        listOf(
            if (mIsListen) ARouter.getInstance().build("/novel/fragment/listen_episode_list")
                .withInt("mListenId", mBookId)
                .withInt("mEpisodeId", mChapterId)
                .withBoolean("mIsWuHenSub", mIsWuHenSub)
                .navigation() as Fragment
            else ARouter.getInstance().build("/novel/fragment/book_chapter")
                .withInt("mBookId", mBookId)
                .withInt("mChapterId", mChapterId)
                .withBoolean("mIsWuHenSub", mIsWuHenSub)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_mark").withInt("mBookId", mBookId)
                .withBoolean("mIsListen", mIsListen).navigation() as Fragment
        )
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.titleBar.setRightText(if (mIndex == 0) "正序" else "编辑")
        // Each safe cast matches only the type of the current page, so one branch runs per tap. On
        // a contents page the label is chosen before the reverse call: a reversed list shows "倒序"
        // and a forward list shows "正序". This is the same rule the page callback uses.
        binding.titleBar.setOnRightTextViewClickListener {
            (fragments[binding.viewPager.currentItem] as? BookChapterFragment)?.let { fragment ->
                binding.titleBar.setRightText(if (fragment.isReversed) "倒序" else "正序")
                fragment.reverseChapters()
            }
            (fragments[binding.viewPager.currentItem] as? ListenEpisodeListFragment)?.let { fragment ->
                binding.titleBar.setRightText(if (fragment.reversed) "倒序" else "正序")
                fragment.reverseEpisodes()
            }
            (fragments[binding.viewPager.currentItem] as? BookMarkListFragment)?.let { fragment ->
                when(binding.titleBar.mRightTextView.text) {
                    "编辑" -> {
                        fragment.setEditMode(true)
                        binding.titleBar.mRightTextView.text = "全选"
                    }
                    "全选" -> {
                        fragment.selectAll(true)
                        binding.titleBar.mRightTextView.text = "全不选"
                    }
                    "全不选" -> {
                        fragment.selectAll(false)
                        binding.titleBar.mRightTextView.text = "全选"
                    }
                }
            }
        }
        setupViewPager()
    }

    /**
     * Puts the label back to "编辑", which is the entry state of the bookmark button cycle.
     */
    fun resetRightTextToEdit() {
        binding.titleBar.setRightText("编辑")
    }

    private fun setupViewPager() {
        // ✅ 1. 放大 ViewPager2 内部 RecyclerView 的 touchSlop，降低横向滑动灵敏度
        try {
            // Uses reflection to reach ViewPager2's private RecyclerView and multiply its touch
            // slop by five. A drag must then travel five times farther before paging starts; for
            // example, a slop of 8px becomes 40px. Any failure here is caught and leaves the
            // default.
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView =
                recyclerViewField.get(binding.viewPager) as androidx.recyclerview.widget.RecyclerView
            val touchSlopField: Field =
                RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val originalTouchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, originalTouchSlop * 5)
        } catch (e: Throwable) {
            // 反射失败时保持默认灵敏度
        }
        // ✅ 2. 绑定 ViewPager2 与指示器
        binding.viewPager.apply {
            // Keeping both pages alive preserves the reverse order and edit mode across tab
            // switches.
            setFragmentsActivity(this@ChapterMarkIndexActivity, fragments)
            // viewPager2个Fragment保持存活
            offscreenPageLimit = fragments.size
        }
        // Runs with the selected page index. Tab 0 takes its label from the current reversed
        // state, using the click handler's rule. Tab 1 gets "编辑" and leaves edit mode, so the
        // label and the mode start their cycle together.
        binding.tabCmi.bindViewPager(
            binding.viewPager,
            listOf("目录", "书签"),
            MagicIndexCommonNavigator(this).apply {
                // Adds 15dp of horizontal padding on both sides of the tab strip.
                setPadding(15.dp, 0, 15.dp, 0)
            }
        ) {
            // 目录选中变正序或者倒序
            binding.titleBar.setRightText(
                if (it == 0)
                    if (mIsListen) {
                        if ((fragments[0] as? ListenEpisodeListFragment)?.reversed == true) "正序" else "倒序"
                    } else {
                        if ((fragments[0] as? BookChapterFragment)?.isReversed == true) "正序" else "倒序"
                    }
                else "编辑"
            )
            // 切换到书签时退出编辑模式
            if (it == 1)
                (fragments[1] as BookMarkListFragment).setEditMode(false)
        }
    }
}
