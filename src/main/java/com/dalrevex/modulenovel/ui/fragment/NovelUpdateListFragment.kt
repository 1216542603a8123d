/*
 * Shows a paged, pull-to-refresh list of novels whose source query is picked by mRecType, and mSex
 * is passed with every request. initData wires the adapter's load-more callback and the refresh
 * gesture to loadData, which forwards a page number to one of two view-model queries.
 * afterInitData loads page 1 and observes both result streams, each pushing its page into the same
 * list and ending the refresh spinner.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelUpdateListAdapter

@Route(path = "/novel/fragment/novel_update_list")
class NovelUpdateListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * Filled by ARouter injection and compared against the companion constants, so any other value
     * makes loadData request nothing.
     */
    @JvmField
    @Autowired
    var mRecType: Int = 0

    @JvmField
    @Autowired
    var mSex: Int = 1

    override fun initData() {

        binding.srv.apply {
            setAdapter(NovelUpdateListAdapter().apply {
                // Tapping a row marks that row's novel as a favorite by its novelId.
                setOnItemClickListener { _, _, position ->
                    NovelUtils.markFavorite(getItem(position).novelId)
                }
                setLoadMoreListener {
                    loadData(it)
                }
            })
        }
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
    }

    private fun loadData(page: Int) {
        // Page 1 comes from the first load and from pull-to-refresh, and load-more passes along
        // the value the adapter hands its listener.
        when (mRecType) {
            REC_TYPE_RANK -> {
                viewModel.setNewNovelUpdateQuery(mSex, page)
            }
            REC_TYPE_UPDATE -> {
                viewModel.setNewVipChapterQuery(mSex, page)
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData(1)
        // onComplete clears the refresh indicator whatever the outcome, and a failed result gives
        // null from getOrNull, so the list is left unchanged.
        viewModel.newVipChapterResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) { result ->
            result.getOrNull()?.run {
                binding.srv.updateData(
                    data.dataList,
                    data.totalCount
                )
            }
        }
        viewModel.newNovelUpdateResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) { result ->
            result.getOrNull()?.run {
                binding.srv.updateData(
                    data.dataList,
                    data.totalCount
                )
            }
        }
    }

    companion object {
        const val REC_TYPE_UPDATE = 10086
        const val REC_TYPE_RANK = 10010
    }

}
