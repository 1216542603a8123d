/*
 * Bottom sheet for tipping on an article, with three tabs: tip, gift and urge update. Once
 * created, it observes the props list from ColumnRepository. On a success code it builds one
 * ColumnRewardFragment per tab through ARouter, giving each its tab index, the article id and its
 * own slice of the response. refreshViews then wires these fragments into the pager and the tab
 * indicator. mArticleId and mIndex are read only when the data arrives, so they must be set before
 * the popup is created.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.module_column.databinding.ColumnDialogRewardLayoutBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.module_column.ui.fragment.ColumnRewardFragment
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.union_basic.network.BaseRepository

/**
 * 专栏打赏底部跟多payPopup
 */
class ColumnRewardBottomDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned in addInnerContent(). refreshViews reads it, so addInnerContent() must have run
     * before any data arrives, or access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ColumnDialogRewardLayoutBinding

    /**
     * Passed to every reward fragment; setting it after the data arrives has no effect.
     */
    var mArticleId = 0//文章id
    /**
     * Tab selected when the pager first shows: 0 is tip, 1 is gift, 2 is urge, matching the order
     * of the fragments and titles.
     */
    var mIndex = 0 // 默认打赏
    /**
     * Called when any fragment reports a successful reward, right before the sheet dismisses.
     */
    var mRewardSuccess: (() -> Unit)? = null//打赏成功回调
    private val fragments = mutableListOf<ColumnRewardFragment>()

    override fun addInnerContent() {
        // inflates the binding into the bottom container through its static inflate method
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // with attachToParent set to true, so the inflated root is added straight to
        // bottomPopupContainer.
        binding = ColumnDialogRewardLayoutBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, bottomPopupContainer, true) as ColumnDialogRewardLayoutBinding
    }

    override fun onCreate() {
        super.onCreate()
        ColumnRepository.fetchPropsList().observe(this) { result ->
            result.getOrNull()?.let {
                if (it.code == BaseRepository.SUCCESS_CODE) {
                    // Cleared first so that a second success emission replaces the three fragments
                    // instead of appending more.
                    fragments.clear()
                    fragments.add(
                        0,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 0)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", it.data.columnReward)
                            .navigation() as ColumnRewardFragment
                    )
                    fragments.add(
                        1,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 1)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", it.data.columnProps)
                            .navigation() as ColumnRewardFragment
                    )
                    fragments.add(
                        2,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 2)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", it.data.columnUrge)
                            .navigation() as ColumnRewardFragment
                    )
                }
                // Runs even when the code is not a success, binding whatever fragments the list
                // holds at that moment.
                refreshViews()
            }
        }
    }

    private fun refreshViews() {
        binding.run {
            fragments.forEach { f ->
                f.callback = {
                    mRewardSuccess?.invoke()
                    dismiss()
                }
            }
            (viewPager.context as? FragmentActivity)?.let { activity ->
                viewPager.setFragmentsActivity(activity, fragments)
                // Equals the fragment count, so every tab stays loaded while the user switches
                // between them.
                viewPager.offscreenPageLimit = fragments.size
            }
            val mTitle = mutableListOf<String>("打赏", "送礼", "催更")
            tabIndicator.bindViewPager(viewPager, mTitle, getContext()?.let { mContext ->
                MagicIndexCommonNavigator(mContext).apply {
                    mNormalSize = 14f
                    mSelectedSize = 16f
                    mIsAdjustMode = true
                }
            })
            viewPager.currentItem = mIndex
        }

    }
}
