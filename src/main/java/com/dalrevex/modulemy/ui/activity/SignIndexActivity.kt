/*
 * Hosts the sign-in feature as two pages, lottery and sign-in calendar, in a ViewPager with a top
 * tab navigator. Both pages are fragments resolved through ARouter. initView first styles the
 * title bar white on a red background and adds a help button that routes to
 * /my/activity/sign_help. It then calls initTabs, which attaches the pages and tab titles and
 * opens the sign-in page by default.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R

@Route(path = "/my/activity/sign_index")
class SignIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The list order must match the tab titles passed to bindViewPager: index 0 is the lottery
     * page and index 1 is the sign-in page.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/my/activity/sign_lottery").navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/sign_calender").navigation() as Fragment,
        )
    }

    private fun initTabs() = binding.run {
        viewPager.apply {
            setFragmentsActivity(this@SignIndexActivity, fragments)
            // With two fragments the limit is 2, so both pages stay alive while the user switches
            // tabs.
            offscreenPageLimit = fragments.size
        }
        // The selected and normal colours are both white, so only the size (17 versus 16) marks
        // the selected tab. The call after this block opens index 1, the sign-in page, without
        // animation.
        tabCmi.bindViewPager(viewPager, listOf("抽奖", "签到"), MagicIndexCommonNavigator(this@SignIndexActivity).apply {
            mSelectColorRes = com.dalrevex.modulecommon.R.color.common_white
            mNormalColorRes = com.dalrevex.modulecommon.R.color.common_white
            mNormalSize = 16f
            mSelectedSize = 17f
        })
        //默认签到
        viewPager.setCurrentItem(1, false)
    }

    override fun initView() = binding.run {
        applyTopMarginsToViews(titleBar, tabCmi)
        root.setBackgroundColor(ColorUtils.getColor(R.color.my_red_invite))
        val whiteColor = UnionColorUtils.getColor(com.dalrevex.libfeatures.R.color.white)
        // The !! assumes the title bar provides a right text view and throws if it is null.
        titleBar.getMRightTextView()!!.apply {
            isVisible = true
            text = "帮助"
            setTextColor(whiteColor)
            setOnClickListener { onHelpClick(it) }
        }
        titleBar.setLineVisible(false)
        titleBar.getMBackIbtn().setColorFilter(whiteColor)
        initTabs()
    }

    private fun onHelpClick(view: View) {
        ARouter.getInstance().build("/my/activity/sign_help").navigation()
    }
}
