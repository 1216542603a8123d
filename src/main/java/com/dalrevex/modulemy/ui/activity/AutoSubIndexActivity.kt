/*
 * Hosts the novel and audio auto-subscription lists in a tabbed pager, with both fragments
 * requested with mType 2. The title bar's edit action does not call the fragments. Instead it
 * posts true on a LiveEventBus key chosen by the current page, reaching whatever observes that
 * key.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * 自动订阅首页
 */
@Route(path = "/my/activity/auto_sub_index")
class AutoSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Built on first use in initView. The list order fixes page 0 as novels and page 1 as audio,
     * and the edit switch relies on that order.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_sub_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listen_sub_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
        )
    }

    override fun initView() {
        binding.titleBar.setRightText("编辑")
        binding.titleBar.setOnRightTextViewClickListener {
            // Any other index posts nothing; with two pages, only 0 and 1 can occur.
            when (binding.viewPager.currentItem) {
                0 -> {
                    LiveEventBus.get<Boolean>("novel_sub_edit").post(true)
                }
                1 -> {
                    LiveEventBus.get<Boolean>("listen_sub_edit").post(true)
                }
            }
        }
        binding.tabCmi.bindViewPager(
            binding.viewPager.apply {
                setFragmentsActivity(this@AutoSubIndexActivity, mFragments)
                // Setting the limit to the page count keeps both pages resident while offscreen.
                offscreenPageLimit = mFragments.size
            },
            listOf("小说", "有声"),
            MagicIndexCommonNavigator(this@AutoSubIndexActivity).apply {
                mNormalSize = 16f
                mIsBold = true
                mSelectColorRes = R.color.common_colorPrimary
                mNormalColorRes = R.color.common_title_color
            }
        )
    }

}
