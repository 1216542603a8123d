/*
 * Lists listen items for a search keyword in a list with refresh and load-more. Every request goes
 * through loadPage, which marks page 1 as a reload and then asks the view model for that page.
 * Results are passed to the list with their total count, and an error stops the refresh spinner.
 * updateKeyword either reloads at once or sets pendingReload, which onResume acts on. Before the
 * fragment is initialized it only stores the keyword, which the first load in afterInitData then
 * uses.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter

@Route(path = "/novel/fragment/fragment_listen_common_list")
class ListenCommonListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel: CommonListenModel by viewModels()

    var keyword = ""
    var pendingReload = false

    fun updateKeyword(value: String, shouldReload: Boolean = false) {
        keyword = value
        // Before initialization only the keyword changes, since afterInitData's first load will
        // use it.
        if (!initialized) return
        if (shouldReload) {
            showLoading()
            loadPage(1)
        } else {
            // The reload is deferred until the next onResume.
            pendingReload = true
        }
    }

    override fun initData() {
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
        binding.srv.setAdapter(adapter)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        viewModel.searchResult.observeKt(doOnError = {
            binding.srv.setRefreshing(false)
        }) { result ->
            val response = result.getOrNull()
            if (response != null) {
                binding.srv.updateData(response.data.dataList, response.data.totalCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only after the page-1 request is sent, so a keyword change still
        // waits until the fragment is resumed.
        if (!initialized || !pendingReload) return
        showLoading()
        loadPage(1)
        pendingReload = false
    }

    private val adapter: ListenListAdapter by lazy {
        ListenListAdapter().apply {
            // The list supplies the page number to load next.
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                val listenId = this.data[position].listenId
                // A tap passes the item's listenId to NovelUtils.removeNovel.
                NovelUtils.removeNovel(listenId)
            }
        }
    }

    private fun loadPage(page: Int) {
        // Refresh, keyword change and first load all start at page 1 and set mReload; load-more
        // pages do not.
        if (page == 1) binding.srv.mReload = true
        viewModel.searchList(keyword,page)
    }
}
