/*
 * Community home fragment showing four pages in a ViewPager under a tab strip, with search and
 * message buttons. initData builds the pages from ARouter routes, binds them to the pager and tab
 * titles, and wires the buttons. Each onResume refreshes the unread-message badge from
 * MyUtils.getService().
 */
package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.setFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.databinding.HomeFragmentCommunityIndexBinding
import com.dalrevex.union_basic.ext.setMargins
import app.util.DensityUtils

@Route(path = "/home/fragment/community_index")
class CommunityIndexFragment : BaseBindingFragment<HomeFragmentCommunityIndexBinding>() {

    /**
     * Built on first access in initData. Each route must resolve to a Fragment, otherwise the cast
     * fails and initData throws. The order here must match the titles list, since index i is
     * labelled with mTitles[i].
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/forum/fragment/forum_home").navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/forum_index").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list_index").navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/red_packet_forum").navigation() as Fragment
        )
    }


    override fun initData() {
        binding.searchButton.setOnClickListener {
            onSwitchClick(it)
        }
        // A top margin equal to the status bar height keeps the tabs below the status bar.
        binding.communityTab.setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
        val mViewPager = binding.communityViewPager.apply {
            setFragments(this@CommunityIndexFragment, fragments)
        }
        // A limit equal to the page count (4) keeps every page alive once created, so switching
        // tabs does not rebuild them.
        binding.communityViewPager.offscreenPageLimit = fragments.size
        val mTitles = listOf("首页", "论坛","书单", "红包")
        // This is null when the fragment has no context, and that null is passed to bindViewPager
        // as is.
        val mCommonNavigator =  context?.let { MagicIndexCommonNavigator(it) }?.apply {
            padding = DensityUtils.dpToPx(8)
            mSelectColorRes = R.color.common_title_color
            mNormalColorRes = R.color.common_title_gray_color
            mIsBold = true
            mLineWidth = DensityUtils.floatDpToPx(15f)
            mSelectedSize = 22f
            mNormalSize = 16f
            mLineHight = DensityUtils.floatDpToPx(3f)
        }
        binding.communityTab.bindViewPager(mViewPager, mTitles, mCommonNavigator)
        binding.messageButton.setOnClickListener {
            onMessageClick(it)
        }
    }



    override fun onResume() {
        super.onResume()
        MyUtils.getService().getMessageCount(this){
            with(binding.messageCountText){
                // The badge shows only for positive counts. Zero or a negative count hides it,
                // although the text is still updated.
                visibility = if (it > 0) View.VISIBLE else View.GONE
                text = it.toString()
            }
        }
    }

    private fun onMessageClick(v: View) {
        ARouter.getInstance().build("/my/activity/message_index").navigation()
    }
    private fun onSwitchClick(v: View) {
        // Passes true only when the current skin name is exactly "lh".
        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
    }
}
