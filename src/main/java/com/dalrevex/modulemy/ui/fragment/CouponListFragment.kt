/*
 * Shows the coupon list in a refreshable recycler view backed by CouponListModel. initData
 * attaches the adapter and refresh listener, and afterInitData loads coupon type 1 and observes
 * the result. Every load, including one picked from the adapter's status callback, goes through
 * viewModel.setCouponType.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.CouponListModel
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter

@Route(path = "/my/fragment/coupon_list")
class CouponListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<CouponListModel>()

    private val adapter by lazy {
        CouponListAdapter().apply {
            // The value chosen in the adapter is passed to setCouponType, the same call used for
            // the first load and for refresh.
            setStatus {
                viewModel.setCouponType(it)
            }
            // Tapping any coupon opens the recharge screen, whatever the item.
            setOnItemClickListener { _, _, _ ->
                ARouter.getInstance().build("/my/activity/recharge").navigation()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setCouponType(1)
        // The onComplete block stops the refresh indicator; a null or failed result leaves the
        // list as it was.
        viewModel.couponResult.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) { value ->
            value?.getOrNull()?.let { result ->
                binding.smartRecyclerView.updateData(
                    result.data.dataList,
                    result.data.totalCount
                )
            }
        }
    }

    override fun initData() {
        binding.run {
            srv.setAdapter(adapter)
            srv.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    private fun onRefresh() {
        // A refresh always goes back to type 1, even if another status was chosen in the adapter.
        viewModel.setCouponType(1)
    }
}
