/*
 * Lists treasure boxes page by page in a swipe-to-refresh RecyclerView and opens
 * TreasureDetailActivity for a tapped box. Every load goes through TreasureModel.setTreasureParams
 * with the fragment's page and the adapter's page. Each result on treasureListResult stops the
 * spinner, updates the ad banner on page 1 and hands items and total to the adapter. When the
 * detail screen returns RESULT_OK, the item at the remembered position is removed.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentTreasureMainBinding
import com.dalrevex.modulemy.logic.viewmodel.TreasureModel
import com.dalrevex.modulemy.ui.adapter.TreasureAdapter
import app.bean.TreasureListBean

class TreasureMainFragment : BaseBindingFragment<MyFragmentTreasureMainBinding>() {

    private val viewModel:TreasureModel by viewModels()
    private val adapter: TreasureAdapter by lazy { TreasureAdapter() }
    /**
     * Set on tap and read by detailLauncher to remove that item.
     */
    private var clickedPosition = 0
    private var page = 0

    /**
     * The launcher is registered as a field initializer so it exists before the fragment starts,
     * as the Activity Result API requires.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            adapter.removeAt(clickedPosition)
        }
    }

    private fun loadData() {
        viewModel.setTreasureParams(page, adapter.page)
    }

    override fun afterInitData() {
        super.afterInitData()
        loadData()
    }

    override fun initData() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_collect) {
                clickedPosition = position
                val intent = Intent(context, TreasureDetailActivity::class.java)
                val data = adapter.getItem(position) as TreasureListBean.Data
                // The key matches the one the detail activity's injector reads.
                intent.putExtra("mTreasureId", data.boxId)
                detailLauncher.launch(intent)
            }
        }
        binding.refreshLayout.setColorSchemeColors(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh restarts at page 1, which loadData sends as adapter.page.
            adapter.page = 1
            loadData()
        }
        binding.recyclerView.adapter = adapter.apply {
            setLoadMoreListener {
                // Load-more reuses loadData, sending whatever adapter.page currently holds.
                loadData()
            }
        }
        observeResult(viewModel.treasureListResult) {
            // The spinner stops on failure as well, since this runs before the success check.
            binding.refreshLayout.isRefreshing = false
            it.getOrNull()?.let {
                val data = it.data
                // The banner is only touched for the first page, and it is hidden when adList is
                // empty.
                if (adapter.page == 1) {
                    binding.adBanner.isVisible = data.adList.isNotEmpty()
                    binding.adBanner.setAdList(data.adList)
                }
                adapter.setListPageData(data.data, data.total)
            }
        }
    }

}
