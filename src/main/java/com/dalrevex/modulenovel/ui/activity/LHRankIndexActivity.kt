/*
 * Shows the ranking screen: two rank pages, one per channel, under a tab strip inside a collapsing
 * header. The header height and app bar margin are computed from the status bar height. The
 * injected mSex chooses which page opens first.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelActivityRankLhBinding
import com.dalrevex.union_basic.ext.setMargins
import util.dp
import util.dpF
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import android.view.View

@Route(path = "/novel/activity/novel_rank_lh")
class LHRankIndexActivity : BaseBindingActivity<NovelActivityRankLhBinding>() {
    /**
     * A value of 1 opens the first page and 2 opens the second, through setCurrentItem(mSex - 1).
     */
    @Autowired
    @JvmField
    var mSex = 1

    /**
     * The pages are fixed at mSex 1 and 2, whatever value was injected.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/novel_rank")
                .withInt("mSex",1)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/novel_rank")
                .withInt("mSex",2)
                .navigation() as Fragment
        )
    }

    private fun onBackClick(v: View) {
        finish()
    }
    override fun initView() {
        applyTopMarginsToViews()
        binding.run {
            backIv.setColorFilter(UnionColorUtils.getColor(R.color.common_white))
            backIv.setOnClickListener { onBackClick(it) }
            appbarContentView.run {
                val params = layoutParams
                // Example: with a 24dp status bar, the content is 204 - 24 - 40 = 140dp. The abl
                // top margin set below is 24 + 40 = 64dp, so the two add up to 204dp.
                params.height = 204.dp - BarUtils.getStatusBarHeight() - 40.dp
                layoutParams = params
            }
            abl.setMargins(top = BarUtils.getStatusBarHeight() + 40.dp)
            // The padding moves the title text below the status bar.
            titleTv.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

            viewpager2.setFragmentsActivity(this@LHRankIndexActivity, fragments)
            // 绑定
            tabCmi.bindViewPager(
                viewpager2, listOf("男频", "女频"),
                MagicIndexCommonNavigator(this@LHRankIndexActivity).apply {
                    mSelectColorRes = R.color.common_white
                    mNormalColorRes = R.color.common_title_gray_color2
                    mLineWidth = 14f.dpF
                    mNormalSize = 16f
                    mLineColor = R.color.common_white
                },
            )
            // The default mSex 1 selects page 0; mSex 2 selects page 1.
            viewpager2.setCurrentItem(mSex-1)
        }
    }
}
