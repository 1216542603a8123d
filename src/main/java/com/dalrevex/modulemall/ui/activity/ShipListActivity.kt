/*
 * Shows an order's shipping details as a refreshable list under a header holding the shipping code
 * and carrier status. Loading starts in initEarly, each pull-to-refresh repeats it with the same
 * orderSn and shippingCode, and one observer registered there handles every result.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.modulemall.ui.adapter.ShipListAdapter
import kotlin.jvm.JvmField
import app.refund.ExPressInfoBean

@Route(path = "/mall/activity/ship_list")
class ShipListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var orderSn: String = ""

    @Autowired
    @JvmField
    var shippingCode: String = ""

    private val orderViewModel: OrderDetailViewModel by viewModels()

    private val mHeader: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.mall_header_ship, null)
    }

    private val mShipListAdapter: ShipListAdapter by lazy {
        ShipListAdapter()
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        orderViewModel.requestOrderGoods(orderSn, shippingCode)
        // onComplete stops the refresh spinner after a result arrives; a failed result skips the
        // update and keeps the current header and list.
        observeResult(orderViewModel.orderGoodsResult, true, onComplete = {
            binding.srv.setRefreshing(false)
        }) { result ->
            result.getOrNull()?.let { apiResponse ->
                val data = apiResponse.data as ExPressInfoBean
                mHeader.findViewById<TextView>(R.id.tv_order).text = data.shippingCode
                mHeader.findViewById<TextView>(R.id.tv_title).text = "${data.express} · ${data.stateName}"
                val goodsList = data.data
                binding.srv.updateData(goodsList, goodsList.size)
            }
        }
    }

    override fun initView() {
        binding.run {
            titleBar.setTitle("物流详情")
            // The observer writes into this same lazily inflated header, so each later result
            // updates it in place.
            mShipListAdapter.addHeaderView(mHeader)
            srv.setAdapter(mShipListAdapter)
            srv.setOnRefreshListener {
                requestRefresh()
            }
        }
    }

    private fun requestRefresh() {
        orderViewModel.requestOrderGoods(orderSn, shippingCode)
    }
}
