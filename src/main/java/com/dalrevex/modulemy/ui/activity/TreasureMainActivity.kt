/*
 * Shows a paged treasure list with an ad banner above it. initView attaches the adapter and a
 * load-more callback that requests the adapter's current page. initLate sends the first request
 * and observes the results. Each successful result is paged into the adapter, and the banner is
 * refreshed only when the first page arrives.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityTreasureMainBinding
import com.dalrevex.modulemy.logic.viewmodel.TreasureModel
import com.dalrevex.modulemy.ui.adapter.TreasureAdapter

class TreasureMainActivity : BaseBindingActivity<MyActivityTreasureMainBinding>() {

    private val treasureViewModel by viewModels<TreasureModel>()
    private val treasureAdapter by lazy { TreasureAdapter() }
    /**
     * Fixed at 0 here and sent with every request, for the first page and for every later one.
     */
    private var treasureType = 0

    override fun initView() {
        binding.recyclerView.adapter = treasureAdapter.apply {
            setLoadMoreListener {
                treasureViewModel.requestTreasureList(treasureType, treasureAdapter.currentPage)
            }
        }
    }

    override fun initLate() {
        super.initLate()
        treasureViewModel.requestTreasureList(treasureType, treasureAdapter.currentPage)
        treasureViewModel.treasureData.observeResult {
            // Failed results give null here and are ignored, so the list and banner stay as they
            // were.
            it.getOrNull()?.let { returnValue ->
                if (treasureAdapter.currentPage == 1) {
                    returnValue.data.let { returnContent ->
                        binding.adBanner.run {
                            if (returnContent.adList.isEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                            }
                        }
                        binding.adBanner.setAdList(returnContent.adList)
                    }
                }
                // Runs for every successful page, not only the first.
                treasureAdapter.setPageData(returnValue.data.treasureList, 20)
            }
        }

    }

}
