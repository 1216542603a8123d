/*
 * Hosts two tabs of the same red-packet fragment route, distinguished by a type extra of 0 or 1,
 * inside a ViewPager2 with a magic indicator. initView sets the title bar, stretches the container
 * and pager to full height, and then wires the pager and its tabs. Tab titles are matched to
 * fragments by list position.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.util.DensityUtils

class RedPacketMineActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    /**
     * Both fragments come from one route and differ only in "type". Index 0 (type 0) pairs with
     * the first title, "收到的红包".
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/my/fragment/my_red_packet")
                .withInt("type", 0)
                .navigation() as Fragment,

            ARouter.getInstance()
                .build("/my/fragment/my_red_packet")
                .withInt("type", 1)
                .navigation() as Fragment
        )
    }

    override fun initView() {
        binding.barView.setTitle("我的红包")
        binding.barView.setLineVisible(false)

        // Both the container and the pager are forced to MATCH_PARENT height so the pages fill the
        // screen below the tabs.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.viewpager2.layoutParams = binding.viewpager2.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        setupTabs()
    }

    private fun setupTabs() {

        val magicIndicator = binding.tabCmi
        val viewPager = binding.viewpager2

        viewPager.setFragmentsActivity(this, mFragments)
        // Set to the page count (2), so both tab fragments stay alive while the user swipes
        // between them.
        viewPager.offscreenPageLimit = mFragments.size
        val titles = listOf(
            "收到的红包",
            "发出的红包"
        )

        val navigator = MagicIndexCommonNavigator(this)
        // Unselected tabs use 17f text and the selected tab uses 19f. The line width is converted
        // from 15dp to pixels, while the y offset is passed as a raw 15f.
        navigator.mNormalSize = 17.0f
        navigator.mSelectedSize = 19.0f
        navigator.mIsBold = true
        navigator.mIsAdjustMode = true
        navigator.mLineWidth = DensityUtils.dp2px(15.0f)
        navigator.mYOffset = 15.0f

        // The titles are bound in list order, so they must stay aligned with mFragments.
        magicIndicator.bindViewPager(viewPager, titles, navigator)
    }
}
