/*
 * Builds one month-ticket page per month entry and shows the pages in a pager with a tab
 * indicator. createFragments turns each "year-month" string into a routed fragment that carries
 * mSex, the year and the month. initView then builds the tab labels from the same list, so tab i
 * and page i always refer to the same month.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityMonthTicketBinding
import com.dalrevex.modulenovel.utils.NovelDateUtils
import app.util.DensityUtils as DpUtils
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/novel_month_ticket")
class MonthTicketActivity : BaseBindingActivity<NovelActivityMonthTicketBinding>() {

    /**
     * Route parameter; defaults to 1 and is passed unchanged to every page.
     */
    @JvmField
    @Autowired
    var mSex = 1

    // Each entry is "year-month"; one fragment per month
    private fun createFragments(months: List<String>): List<Fragment> {
        return months.map { month ->
            val (year, monthOnly) = month.split(Regex("-")).toTypedArray()
            ARouter.getInstance().build("/novel/fragment/month_ticket")
                .withInt("mSex", mSex)
                .withString("mYear", year)
                .withString("mMonth", monthOnly).navigation() as Fragment
        }
    }

    override fun initView() {
        val months = NovelDateUtils.getMonthsSince2020()
        val fragments = createFragments(months)
        with(binding) {
            viewpager2.setFragmentsActivity(this@MonthTicketActivity, fragments)
            // Setting the offscreen limit to the number of months keeps every page alive once it
            // has been created.
            viewpager2.offscreenPageLimit = fragments.size
            commonIndicator.bindViewPager(viewpager2, months.map { NovelDateUtils.formatMonthLabel(it) }, MagicIndexCommonNavigator(
                this@MonthTicketActivity
            ).apply {
                setPadding(DpUtils.dpToPx(8))
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mIsSingleLine = false
                // The selected indicator is drawn as a 15dp by 2dp line under the tab.
                mLineWidth = DpUtils.dpToPx(15f)
                mNormalSize = 12f
                mLineHight = DpUtils.dpToPx(2f)
            })
        }
    }

}
