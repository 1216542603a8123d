/*
 * Builds a two-tab shelf screen. The title background is stretched and padded by the status bar
 * height so its content sits below the bar. Two fragments resolved by router path go into a
 * ViewPager2. A tab indicator is bound to that pager with two titles and a styled navigator.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfIndexLhBinding
import util.dp
import util.dpF as dpf

@Route(path = "/novel/fragment/shelf_index_lh")
class LHShelfIndexFragment : BaseBindingFragment<NovelFragmentShelfIndexLhBinding>() {


    /**
     * The order here must match the tab titles passed at the indicator, since tab i selects page
     * i.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf((ARouter.getInstance()
            .build("/novel/fragment/shelf_lh").navigation() as Fragment),
            (ARouter.getInstance()
                .build("/novel/fragment/listener_shelf_lh").navigation() as Fragment))


    }

    override fun initData() {
        binding.titleBg.layoutParams =
            binding.titleBg.layoutParams.apply {
                // The 45dp area stays visible under the status bar; e.g. at density 3 with a 72px
                // status bar the height is 135 + 72 = 207px.
                height = 45.dp + com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
            }
        binding.titleBg.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        // With no activity the pager gets no fragments.
        activity?.let { binding.pager.setFragmentsActivity(it, mFragments) }
        // The limit equals the page count of 2, so neither page is dropped when off screen.
        binding.pager.offscreenPageLimit = mFragments.size
        binding.indicator.bindViewPager(
            viewpager2 = binding.pager,
            list = listOf("小说","有声"),
            navigator = activity?.let {
                // Only the navigator's colors, bold text, padding and underline size are set here;
                // there is none when the activity is null.
                MagicIndexCommonNavigator(it).apply {
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mIsBold = true
                    padding = 30.dp
                    mLineWidth = 14f.dpf
                    mLineHight = 2f.dpf
                    mYOffset = 6f.dpf
                    mRoundRadius = 0f
                }
            }
        )



    }

}
