/*
 * Shows a paged list of refunds for one order, picked by the injected order number and type. Pages
 * are requested through the view model, and the observed results feed the list view along with a
 * total count. Order type 1 uses the ticket request and its own result stream, so the checks in
 * requestPage and initView must stay in step.
 */
package com.dalrevex.modulemall.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.refund2.RefundListAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.logic.viewmodel.RefundListViewModel
import kotlin.jvm.JvmField

/**
 * The router finds this screen by this path, and it fills the three fields below from extras by
 * name.
 */
@Route(path = "/mall/activity/refund_list")
class RefundListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var orderStatus: Int = 0

    @JvmField
    @Autowired
    var orderType: Int = 0

    @JvmField
    @Autowired
    var orderSn: String = ""

    private val viewModel: RefundListViewModel by viewModels()

    /**
     * The adapter is built on first use in initLate, so it captures orderType as it is at that
     * point.
     */
    private val adapter by lazy {
        RefundListAdapter(orderType).apply {
            addChildClickViewIds(R.id.tv_desc)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_desc) {
                    // The refund number comes from the row that was tapped.
                    launcher.launch(
                        Intent(this@RefundListActivity, RefundStatusActivity::class.java)
                            .putExtra("refundSn", data[position].refundSn)
                            .putExtra("orderStatus", orderStatus)
                            .putExtra("orderType", type)
                    )
                }
            }
            setLoadMoreListener {
                requestPage(it)
            }
        }
    }

    // Order type 1 loads its refunds through a separate request.
    private fun requestPage(page: Int) {
        if (orderType == 1) {
            viewModel.queryTicketRefundList(orderSn, page)
        } else {
            viewModel.queryRefundList(orderSn, page)
        }
    }

    /**
     * The launcher is registered during construction, before the activity starts, as the result
     * API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The list is marked as refreshing only when the status screen returns OK.
            if (it.resultCode == Activity.RESULT_OK) {
                binding.srv.isRefreshing = true
            }
        }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        requestPage(1)
    }

    override fun initView() {
        if (orderType == 1) {
            // A failed result is dropped, and the list keeps its current rows.
            viewModel.ticketRefundListResult.observeData {
                it.getOrNull()?.let { response ->
                    binding.srv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
        } else {
            viewModel.refundListResult.observeData {
                it.getOrNull()?.let { response ->
                    binding.srv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
        }
    }

    override fun initLate() {
        super.initLate()
        binding.titleBar.setTitle("退款/退货")
        binding.srv.setAdapter(adapter)
        // A pull-to-refresh always restarts from page 1.
        binding.srv.setOnRefreshListener {
            requestPage(1)
        }
    }
}
