/*
 * Shows the user's tickets and coupons as five tabs in a ViewPager2 with a tab indicator. The
 * first four pages are the same ticket-record fragment with "type" set to 0 through 3, and the
 * fifth is a coupon list. Tab titles match the pages by position. The starting tab comes from
 * mIndex, which ARouter fills from the intent before initView runs.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import app.util.DensityUtils as DpUtils

//门票列表页面
@Route(path = "/my/activity/my_ticket_index")
class TicketIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    //0.月票 1.推荐票 2。催更票 3.评选票

    @Autowired
    @JvmField
    var mIndex: Int = 0

    /**
     * Because this is lazy, the routed fragments are built on first access and the same list is
     * returned afterwards, so both getFragments calls in initTabs get the same instances.
     */
    private val fragments = lazy {
        listOf(
            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 0)
                .navigation() as Fragment,

            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 1)
                .navigation() as Fragment,

            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 2)
                .navigation() as Fragment,

            ARouter.getInstance().build("/my/fragment/ticket_record")
                .withInt("type", 3)
                .navigation() as Fragment,

            ARouter.getInstance().build("/my/fragment/coupon_list")
                .navigation() as Fragment
        )
    }

    private fun getFragments(): List<Fragment> {
        return fragments.value
    }

    private fun initTabs() {
        binding.apply {
            viewpager2.setFragmentsActivity(this@TicketIndexActivity, getFragments())

            // Setting the limit to the page count keeps every page alive, so switching tabs does
            // not rebuild a fragment.
            viewpager2.offscreenPageLimit = getFragments().size

            // These titles must stay in the same order as the fragment list.
            val titles = listOf("月票", "推荐票", "催更票", "评选票", "优惠券")

            val commonNavigator = MagicIndexCommonNavigator(this@TicketIndexActivity).apply {
                mNormalSize = 14f
                mSelectedSize = 14f
                mIsBold = true
                mIsAdjustMode = true
                mLineWidth = DpUtils.dpToPxFloat(15f)
                mYOffset = 15f
            }

            tabCmi.bindViewPager(
                viewpager2,
                titles,
                commonNavigator
            )

            // This is set after the pager and tabs are bound, so the tab indicator follows the
            // starting page.
            binding.viewpager2.currentItem = mIndex
        }
    }

    override fun initView() {
        binding.barView.setTitle("用户票券")
        initTabs()
    }
}
