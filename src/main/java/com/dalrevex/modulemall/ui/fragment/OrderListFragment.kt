/*
 * Paged order list fragment that picks one of two order sources by orderType: 1 means scenic
 * orders, any other value means buyer orders. Refresh, load more, the first load and a bus event
 * all go through requestPage, and the matching observer feeds each result into the smart recycler
 * view.
 */
package com.dalrevex.modulemall.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderListViewModel
import com.dalrevex.modulemall.ui.adapter.MallOrderAdapter
import kotlin.jvm.JvmField

/**
 * 订单列表
 */
@Route(path = "/mall/fragment/order_list")
class OrderListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * -1 means no status filter; requestPage sends null instead.
     */
    @JvmField
    @Autowired
    var status: Int = -1

    //0.普通订单 1.景区信息
    @JvmField
    @Autowired
    var orderType: Int = 0

    private val viewModel by viewModels<OrderListViewModel>()

    /**
     * Lazy, so orderType must already be injected when the adapter is first used, because it is
     * passed to the constructor.
     */
    private val adapter by lazy { MallOrderAdapter(orderType).apply {
        setLoadMoreListener {
            requestPage(it)
        }
        // Opens order details with the tapped row's orderSn and the adapter's orderType.
        setOnItemClickListener { _, _, position ->
            data[position].run {
                ARouter.getInstance().build("/mall/activity/order_details")
                    .withString("orderSn", this.orderSn)
                    .withInt("orderType", this@apply.orderType)
                    .navigation()
            }
        }
    } }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        requestPage(1)
    }

    override fun initData() {
        binding.run {
            smartRecyclerView.setBackgroundResource(R.color.common_bg_color_gray)
            smartRecyclerView.setAdapter(adapter)
            smartRecyclerView.setOnRefreshListener {
                requestPage(1)
            }
            // Any Boolean posted under this key marks the list for reload and fetches page 1,
            // observed with the fragment's lifecycle.
            refreshEventKey.run {
                LiveEventBus.get(this, Boolean::class.javaObjectType).observe(this@OrderListFragment) {
                    binding.smartRecyclerView.mReload = true
                    requestPage(1)
                }
            }
            // Observes only the result stream that requestPage fills for this orderType;
            // onComplete stops the refresh spinner, and a successful result passes its list and
            // total count to updateData.
            if (orderType == 1) {
                viewModel.scenicListResult.observeResult(onComplete= {
                    binding.smartRecyclerView.setRefreshing(false)
                }) {
                    it.getOrNull()?.run {
                            binding.smartRecyclerView.updateData(data.dataList, data.totalCount)
                    }
                }
            } else {
                viewModel.buyerListResult.observeResult(onComplete= {
                    binding.smartRecyclerView.setRefreshing(false)
                }) {
                    it.getOrNull()?.run {
                        binding.smartRecyclerView.updateData(data.dataList, data.totalCount)
                    }
                }
            }
        }
    }

    /**
     * For example, status 2 and page 3 with orderType 0 calls requestBuyerOrders(2, 3); status -1
     * sends null.
     */
    private fun requestPage(pageIndex: Int) {
        if (orderType == 1) {
            viewModel.requestScenicOrders(if (status == -1) null else status, pageIndex)
        } else {
            viewModel.requestBuyerOrders(if (status == -1) null else status, pageIndex)
        }
    }

    companion object {
        const val refreshEventKey = "order_list_refresh"
    }
}
