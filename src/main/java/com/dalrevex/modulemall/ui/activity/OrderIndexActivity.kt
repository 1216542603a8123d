/*
 * Shows the user's orders as tabs over a ViewPager2, with one order-list fragment per status
 * filter obtained through ARouter, and a header action that opens after-sales. orderType decides
 * both the fragment list and the tab titles. A value of 1 gives four tabs: one without a status,
 * then statuses 0, 20 and 30. Any other value gives five tabs: one without a status, then 0, 10,
 * 20 and 30. initView sets up the bar and then calls initTabs, which attaches the fragments and
 * binds the indicator. The titles must match the fragments in count and order.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/mall/activity/order_index")
class OrderIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    /**
     * Read by the lazy fragment list, the titles and the after-sales route. It must already hold
     * its final value when initTabs first touches fragments.
     */
    @Autowired
    @JvmField
    var orderType = 0

    /**
     * Built on first access in initTabs. The first entry passes no status extra, pairing it with
     * the "全部" tab.
     */
    private val fragments by lazy {
        // With orderType 1, status 10 is left out, so the list has four fragments instead of five.
        if (orderType == 1) {
            listOf(
                ARouter.getInstance().build("/mall/fragment/order_list")
                .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 0)
                .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 20)
                .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 30)
                .withInt("orderType", orderType).navigation() as Fragment
            )
        } else {
            listOf(
                ARouter.getInstance().build("/mall/fragment/order_list")
                    .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 0)
                    .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 10)
                    .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 20)
                    .withInt("orderType", orderType).navigation() as Fragment,
                ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 30)
                    .withInt("orderType", orderType).navigation() as Fragment
            )
        }
    }

    override fun initView() {
        binding.apply {
            barView.setTitle("我的订单")
            val mRightView = barView.mRightTextView
            // The !! throws if the bar has no right text view.
            mRightView!!.let {
                it.visibility = View.VISIBLE
                it.text = "售后服务"
                it.setOnClickListener {
                    // Forwards orderType so after-sales opens with the same order type.
                    ARouter.getInstance().build("/mall/activity/after_sales")
                        .withInt("orderType", orderType).navigation()
                }
            }
            initTabs()
        }
    }

    private fun initTabs() {
        binding.run {
            val magicIndicator: CommonMagicIndicator = tabCmi
            val viewPager = viewpager2
            viewPager.setFragmentsActivity(this@OrderIndexActivity, fragments)
            // Setting the limit to the list size keeps every page alive, for example all five, so
            // each list keeps its state when tabs change.
            viewPager.offscreenPageLimit = fragments.size
            // Each title index pairs with the fragment at the same index. Status 20 sits under
            // "待使用" when orderType is 1, and under "待收货" otherwise.
            val titles: List<String> = if (orderType == 1) {
                listOf("全部", "待支付", "待使用", "已完成")
            } else {
                listOf("全部", "待支付", "待发货", "待收货", "已完成")
            }
            magicIndicator.bindViewPager(
                viewPager,
                titles,
                MagicIndexCommonNavigator(this@OrderIndexActivity).also {
                    // Sets the tab text size to 15 and turns on adjust mode for this navigator.
                    it.mNormalSize = 15f
                    it.mIsAdjustMode = true
                }
            )
        }
    }

}
