/*
 * Shows a paged list of book lists with a banner header, a sort toggle, pull-to-refresh and a
 * create button, all driven by BookListModel. initData wires the adapter and listeners, and
 * afterInitData then sends the first category and list requests and observes the model's three
 * results. Every list load goes through loadBookList, which passes the current sortType and page
 * to the model.
 */
package com.dalrevex.modulenovel.booklist.fragment

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import app.model.BookListItem2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.booklist.adapter.LHBookListAdapter
import com.dalrevex.modulenovel.databinding.NovelFragmentBookListIndexBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel

@Route(path = "/novel/fragment/book_list_index")
class BookListIndexFragment : BaseBindingFragment<NovelFragmentBookListIndexBinding>() {
    private val viewModel by viewModels<BookListModel>()

    /**
     * Sort order sent with each list request: 1 when new_rbtn is checked, 2 for any other checked
     * button.
     */
    private var sortType = 1

    /**
     * Lazy, so the skin name is read once, on first use in initData, and the adapter choice stays
     * fixed for this fragment.
     */
    private val bookListAdapter: BaseListAdapter<BookListItem2> by lazy {
        if (SkinUtils.getSkinName() == "lh") {
            LHBookListAdapter()
        } else {
            BookListAdapter()
        }
    }

    private fun onItemClick(
        adapter: BaseListAdapter<BookListItem2>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only reports the clicked item's booklistId; nothing here opens a screen.
        NovelUtils.updateStatus(adapter.data[position].booklistId)
    }

    private fun onRefresh() {
            viewModel.requestCategory()
        loadBookList(1)
    }

    private fun onSortChanged(radioGroup: RadioGroup, checkId: Int) {
        // Changing the sort always reloads from page 1, so pages fetched under the old order are
        // not mixed with the new ones.
        sortType = if (checkId == R.id.new_rbtn) 1 else 2
        loadBookList(1)
    }

    private fun onCreateClick(it: View) {
        // Navigation to the create screen waits for a non-null refreshResult, handled in
        // afterInitData.
        viewModel.requestRefresh()
    }

    private fun loadBookList(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        viewModel.requestList(sortType, page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadBookList(1)
        viewModel.requestCategory()
        // A failed or null category result is ignored, so the banner keeps whatever ads it already
        // shows.
        viewModel.categoryResult.observeResult(false) {
            val result = it.getOrNull()
            if (result != null) {
                binding.headerBannerView.setAdList(result.data)
            }
        }
        viewModel.listResult.observeResult {
            val result = it.getOrNull()
            if (result != null) {
                // Hands over both the page's items and the total count to the recycler view.
                binding.smartRecyclerView.updateData(result.data.dataList, result.data.totalCount)
            }
        }

        viewModel.refreshResult.observeResult {
            val result = it.getOrNull()
            if (result != null) {
                ARouter.getInstance().build("/novel/activity/creat_book_list").navigation()
            }
        }
    }

    override fun initData() {
        bookListAdapter.setLoadMoreListener { loadBookList(it) }
        bookListAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(bookListAdapter, baseQuickAdapter, view, position)
        }
        binding.smartRecyclerView.setAdapter(bookListAdapter)
        binding.smartRecyclerView.setOnRefreshListener(::onRefresh)
        binding.commentSelectRadioGroup.setOnCheckedChangeListener(::onSortChanged)
        binding.creatBookListTv.setOnClickListener(::onCreateClick)
    }

}
