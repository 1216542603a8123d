/*
 * Shows a paged list of book lists in one of two modes chosen by mType: 0 requests general items,
 * and 1 requests lists linked to mNovelId. loadPage sends each page request to the view model.
 * Both result streams feed the same srv list through updateData and stop its refresh indicator
 * when they complete. Tapping an item in mode 1 calls NovelUtils.updateStatus; in other modes it
 * opens the booklist novel-list route for the tapped list.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel
import com.dalrevex.union_basic.network.ApiResponse
import app.model.BookListItem2

@Route(path = "/novel/activity/book_list")
class BookListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Only 0 and 1 produce requests in loadPage; any other value loads nothing but still gets the
     * second title.
     */
    @Autowired
    @JvmField
    var mType = 0

    /**
     * Read only in mode 1, where it selects whose linked book lists are fetched.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    // 来源于书单中 添加本书
    @Autowired
    @JvmField
    var mAddBookList = 0


    private val viewModel by viewModels<BookListModel>()


    private fun loadPage(page: Int) {
        // Page 1 marks srv for reload, both on the first load and on pull-to-refresh; pages from
        // load-more leave the flag as it is.
        if (page == 1) {
            binding.srv.mReload = true
        }
        when (mType) {
            0 -> viewModel.requestItem(page)
            1 -> viewModel.requestPair(mNovelId, page)
        }

    }

    override fun initEarly() {
        super.initEarly()
        // The first page is requested as soon as the screen starts, with the loading indicator
        // shown.
        showLoading()
        loadPage(1)
        observeResult(viewModel.itemResult, onComplete = { binding.srv.setRefreshing(false) }) { result ->
            result.getOrNull()
                 ?.let { it as? ApiResponse<PageListBean<BookListItem2>> }
                ?.let {
                    // Only a successful result that casts to a paged response reaches updateData,
                    // which receives the page's rows and the server's total count.
                    binding.srv.updateData(it.data.dataList, it.data.totalCount)
                }
        }
        observeResult(viewModel.pairResult, onComplete = { binding.srv.setRefreshing(false) }) { result ->
            result.getOrNull()
                 ?.let { it as? ApiResponse<PageListBean<BookListItem2>> }
                ?.let {
                    binding.srv.updateData(it.data.dataList, it.data.totalCount)
                }
        }
    }

    override fun initView() {

        binding.titleBar.setTitle(if (mType == 0) "添加书籍到书单" else "收录本书的书单")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener(this::onRefresh)
    }


    private fun onRefresh() {
        loadPage(1)
    }


    /**
     * Built lazily on first use, which is the setAdapter call in initView.
     */
    private val adapter by lazy {
        BookListAdapter().apply {
            setLoadMoreListener { loadPage(it) }
            setOnItemClickListener { _, _, position ->
                if (mType == 1)
                    NovelUtils.updateStatus(data[position].booklistId)
                else
                    ARouter.getInstance().build("/novel/activity/booklist_novellist")
                        .withInt("mType", 1)
                        .withInt("mCollBooklistId", data[position].booklistId)
                        .withInt("mBookListId", mAddBookList)
                        .navigation()
            }
        }
    }


}
