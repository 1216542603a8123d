/*
 * Shows a paged, refreshable list of book lists in one of three modes chosen by mType. The modes
 * are a user's lists, a keyword search and a detail query. loadData sends each page request to the
 * matching view model setter, and the observers registered in afterInitData push every result into
 * the shared recycler view. updateKeyword and onResume together decide when a keyword change
 * triggers a reload.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel

@Route(path = "/novel/fragment/book_list")
class BookListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Mode selector marked for ARouter injection. 0 loads by mUserId, 1 searches by keyword, 2
     * calls setDetailId, and any other value loads nothing.
     */
    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mUserId: Int = 0

    private val viewModel by viewModels<BookListViewModel>()
    var keyword = ""

    // Set when the keyword changed without an immediate reload; handled in onResume
    var needRefresh = false

    private val adapter by lazy {
        BookListAdapter().apply {
            setLoadMoreListener {
                loadData(it)
            }

            setOnItemClickListener { adapter, view, position ->
                NovelUtils.updateStatus(data[position].booklistId)
            }
        }
    }

    private fun loadData(page: Int) {
        // Page 1 sets mReload on the list view. This covers both the first load and
        // pull-to-refresh.
        if (page == 1) binding.srv.mReload = true
        when (mType) {
            0 -> {
                viewModel.setListParams(mUserId, page)
            }

            1 -> {
                viewModel.setSearchParams(keyword, page)
            }

            2 -> {
                viewModel.setDetailId(page)
            }
        }

    }

    /**
     * Before the fragment is initialized, only the keyword is stored, and the first load in
     * afterInitData uses it. Afterwards, refresh true reloads page 1 at once; otherwise the reload
     * waits for onResume.
     */
    fun updateKeyword(value: String, refresh: Boolean = false) {
        keyword = value
        if (!initialized) return
        if (refresh) {
            showLoading()
            loadData(1)
        } else {
            needRefresh = true
        }
    }

    override fun initData() {
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData(1)

        // Only the user-list result uses a state view. Its error handler stops the refresh
        // indicator and shows a lock icon with a fixed message.
        viewModel.listResult.observeKtStateView(
            doOnError = { binding.srv.setRefreshing(false) },
            errorTipResId = com.dalrevex.modulecommon.R.mipmap.icon_shell_lock, stateMessage = "已开启书单隐私"
        ) { result ->
            result.getOrNull()?.let { bookList ->
                binding.srv.updateData(bookList.data.dataList, bookList.data.totalCount)
            }
        }

        // Search and detail results stop refreshing on completion, whether or not they succeed. A
        // failed result gives null from getOrNull and leaves the list unchanged.
        viewModel.searchResult.observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }
        ) { result ->
            result.getOrNull()?.let { bookList ->
                binding.srv.updateData(bookList.data.dataList, bookList.data.totalCount)
            }
        }

        viewModel.detailResult.observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }
        ) { result ->
            result.getOrNull()?.let { bookList ->
                binding.srv.updateData(bookList.data.dataList, bookList.data.totalCount)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (initialized && needRefresh) {
            showLoading()
            loadData(1)
            // Cleared after the reload, so one deferred keyword change causes one reload.
            needRefresh = false
        }
    }

}
