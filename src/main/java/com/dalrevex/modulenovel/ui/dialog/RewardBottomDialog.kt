/*
 * Shows a bottom popup with a tab strip over a pager of reward and gift pages for one novel. The
 * caller sets mNovelId, mIsListen and mIndex, then the popup runs addInnerContent() to inflate the
 * layout and onCreate() to build the pages and tabs. mIsListen decides between three pages and
 * five. The lazily built fragments list is shared by onCreate(), which fills and wires it, and
 * dismiss(), which detaches the same instances from the activity.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelDialogRewardLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.GiftFragment
import com.dalrevex.modulenovel.ui.fragment.RewardFragment

@SuppressLint("ViewConstructor")
class RewardBottomDialog(
    context: Context
) : BottomPopupView(context) {

    lateinit var binding: NovelDialogRewardLayoutBinding

    /**
     * Page selected when onCreate() ends. It indexes the final list, so the range is 0 to 4 when
     * mIsListen is false and 0 to 2 when it is true.
     */
    var mIndex: Int = 0

    /**
     * Passed to every page as the "mNovelId" argument.
     */
    var mNovelId = 0

    /**
     * When true, the two front pages and their tabs are left out.
     */
    var mIsListen = false

    /**
     * Built on first access, so mNovelId and mIsListen must be set before then. Later changes do
     * not reach the fragments. onCreate() may insert two more pages at the front.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf(
            ARouter.getInstance()
                .build("/novel/fragment/reward")
                .withInt("mIndex", 2)
                .withInt("mNovelId", mNovelId)
                .withBoolean("mIsListen", mIsListen)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/gift")
                .withInt("mNovelId", mNovelId)
                .withBoolean("mIsListen", mIsListen)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/reward")
                .withInt("mIndex", 3)
                .withBoolean("mIsListen", mIsListen)
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
        )
    }

    override fun addInnerContent() {
        // Attaches the inflated layout straight into bottomPopupContainer, so onCreate() can use
        // binding afterwards.
        binding = NovelDialogRewardLayoutBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun dismiss() {
        // Removes the pager fragments from the activity's manager before super.dismiss(). Any exception
        // from the transaction is dropped by runCatching.
        runCatching {
            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.apply {
                // Removes the same instances handed to the pager, which stay in the lazy list.
                fragments.forEach {
                    remove(it)
                }
                // Runs the removal synchronously before the popup tears down, and still runs if
                // the activity state is already saved.
                commitNowAllowingStateLoss()
            }
        }
        super.dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        // Both inserts go to index 0, so the page added second ends up first. The order becomes
        // mIndex 0, mIndex 1, then the three lazy pages.
        if (!mIsListen) {
            fragments.add(
                0, ARouter.getInstance()
                    .build("/novel/fragment/reward")
                    .withInt("mIndex", 1)
                    .withInt("mNovelId", mNovelId)
                    .navigation() as Fragment
            )
            fragments.add(
                0, ARouter.getInstance()
                    .build("/novel/fragment/reward")
                    .withInt("mIndex", 0)
                    .withInt("mNovelId", mNovelId)
                    .navigation() as Fragment
            )
        }

        // Any reward or gift page that finishes calls dismiss().
        fragments.forEach {
            // Any other fragment type gets no dismiss hook.
            when (it) {
                is RewardFragment -> {
                    it.onCompleted = {
                        dismiss()
                    }
                }
                is GiftFragment -> {
                    it.callback = {
                        dismiss()
                    }
                }
            }
        }

        binding.viewPager.apply {
            (context as? FragmentActivity)?.let {
                setFragmentsActivity(it, fragments)
                // With the limit equal to the page count, every page stays alive while the user
                // switches tabs. When the context is not a FragmentActivity, neither the adapter
                // nor this limit is set.
                offscreenPageLimit = fragments.size
            }
        }
        val tabList = mutableListOf("打赏", "送礼", "催更")

        if (!mIsListen) {
            // Prepending in the same way as the fragments keeps each label at the same index as
            // its page: "推荐", "月票", "打赏", "送礼", "催更".
            tabList.add(0, "月票")
            tabList.add(0, "推荐")
        }
        binding.tabIndicator.bindViewPager(
            binding.viewPager,
            tabList,
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    mNormalSize=14f
                    mSelectedSize=16f
                    mIsAdjustMode = true
                }
            }
        )
        // Set last, after the adapter and the indicator are bound, so the indicator follows the
        // jump.
        binding.viewPager.currentItem = mIndex
    }
}
