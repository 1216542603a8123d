/*
 * Shows a paged, pull-to-refresh list of products for the ad slot code in adSn, under the title in
 * title. initEarly requests page 1 and observes listResult, passing each page's rows and total
 * count to srv. The adapter's load-more listener asks the view model for later pages, and a
 * refresh asks for page 1 again.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter
import app.refund.ProductItem

@Route(path = "/mall/activity/product_list")
class ProductListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var adSn: String = "shop_new_recommend" // 广告位编码

    @Autowired
    @JvmField
    var title: String = "新品上架"

    private val viewModel by viewModels<MallListViewModel>()

    /**
     * Built on first use, in initView. Load-more passes along the page number the adapter
     * supplies. A click opens the details route with the productId of the item at the clicked
     * position.
     */
    private val adapter by lazy {
        ProductListAdapter().apply {
            setLoadMoreListener {
                viewModel.requestAdList(adSn,it)
            }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/mall/activity/product_details")
                    .withInt("productId", this.data[position].productId).navigation()
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.requestAdList(adSn = adSn, page = 1)
        // On error, only the refresh indicator is stopped. A success whose value is null is
        // skipped, so srv keeps its rows.
        viewModel.listResult.observeKt(doOnError= {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.run {
                binding.srv.updateData(
                    this.data.dataList,
                    this.data.totalCount
                )
            }
        }
    }

    /**
     * Restarts from page 1, the same request as initEarly makes.
     */
    private fun reloadList() {
        viewModel.requestAdList(adSn = adSn, page = 1)
    }

    override fun initView() {
        binding.titleBar.setTitle(title)
        binding.srv.apply {
            setAdapter(adapter)
            setOnRefreshListener {
                reloadList()
            }
        }
    }

}
