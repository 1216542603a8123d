/*
 * Hosts the order list fragment under an after-sales title, building it through ARouter with a
 * fixed status of 50 and the route's orderType.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/mall/activity/after_sales")
class AfterSalesActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {
    /**
     * ARouter fills this from the launching extra; it is 0 when the extra is absent and is passed
     * unchanged to the fragment.
     */
    @JvmField
    @Autowired
    var orderType = 0


    override fun initView() {
        binding.barView.setTitle("售后服务")
        // commitNow adds the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction()
            .add(
                binding.fragmentFl.id,
                ARouter.getInstance().build("/mall/fragment/order_list")
                    .withInt("status", 50)
                    .withInt("orderType", orderType)
                    .navigation() as Fragment
            ).commitNow()
    }
}
