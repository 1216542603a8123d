/*
 * Shows two novel update lists as swipeable tabs with a tab indicator. Both tabs come from the
 * same fragment route with the same mSex. They differ only in the mRecType argument, 10010 for the
 * first tab and 10086 for the second. The tab titles are listed in the same order as the
 * fragments.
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
import app.util.DensityUtils

/**
 * 小说更新列表
 */
@Route(path = "/novel/activity/novel_update_index")
class NovelUpdateIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {


    @JvmField
    @Autowired
    var mSex: Int = 1

    /**
     * Built lazily on first access in initView, so each fragment gets mSex as it stands then.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType", 10010).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType", 10086).navigation() as Fragment,
        )
    }


    override fun initView() {
        binding.apply {
            viewPager.setFragmentsActivity(this@NovelUpdateIndexActivity, fragments)
            // The offscreen limit equals the page count, here 2, so the pager keeps both tab
            // fragments alive while switching.
            viewPager.offscreenPageLimit = fragments.size
            // The titles are matched to the pages by index, so their order must follow the
            // fragments list.
            tabCmi.bindViewPager(
                viewPager, listOf("新书更新", "VIP更新"),
                MagicIndexCommonNavigator(this@NovelUpdateIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = DensityUtils.dpFloat(30.0f)
                    mNormalSize = 16f
                }
            )
        }
    }
}
