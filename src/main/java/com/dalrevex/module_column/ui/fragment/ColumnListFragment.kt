/*
 * Shows a paged list of columns in a pull-to-refresh recycler view, and takes its data from a tag
 * list, a keyword search or a category query, depending on the routed type. initData attaches the
 * adapter and the refresh listener. afterInitData shows the loading state, requests page one and
 * observes all three view-model results, and each result pushes its items and total count into the
 * same list view. Refresh and load-more both go through requestData, which picks the request from
 * mType.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ColumnListModel
import com.dalrevex.module_column.ui.adapter.ColumnListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import kotlin.jvm.JvmField

@Route(path = "/column/fragment/column_list")
class ColumnListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    companion object {
        /**
         * These type codes are strings, but requestData compares mType as an Int. There 2 selects
         * search, and any value other than 1 or 2, such as 3, falls through to the category query.
         */
        val typeSearch: String
            get() = "2"

        val typeThird: String
            get() = "3"

        /**
         * 默认栏目id
         */
        val defaultCategoryId: String
            get() = "1"
    }

    /**
     * Each field keeps its initial value when the route arguments lack its key, so the default
     * type 0 leads to the category query for category "1".
     */
    @Autowired(name = "categoryId")
    @JvmField
    var mCategoryId: String = defaultCategoryId

    @Autowired(name = "type")
    @JvmField
    var mType: Int = 0

    @Autowired(name = "searchValue")
    @JvmField
    var mSearchValue: String = ""

    private val viewModel by viewModels<ColumnListModel>()

    /**
     * The adapter is built on first use in initData. Its load-more callback passes the page number
     * to requestData, and an item click opens the column detail route with that item's id.
     */
    private val adapter by lazy {
        ColumnListAdapter().apply {
            setLoadMoreListener {
                requestData(it)
            }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt("mColumnId", data[position].id)
                    .navigation()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        requestData(1)
        // A failed result gives null from getOrNull, so the list is left unchanged and only the
        // refresh indicator is cleared.
        viewModel.list.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let { response ->
                binding.smartRecyclerView.updateData(
                    response.data.dataList, response.data.totalCount
                )
            }
        }
        viewModel.getTagList().observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            // Tag results wrap each column, so they are unwrapped to the same item type the
            // adapter shows for plain lists. The tag request takes no page, so its one reply is
            // the whole list and load-more ends there.
            it.getOrNull()?.let { response ->
                binding.smartRecyclerView.updateData(
                    response.data.dataList.map { item -> item.column },
                    response.data.dataList.size
                )
            }
        }
        viewModel.searchResult.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) { response ->
           response.getOrNull()?.let { result ->
               binding.smartRecyclerView.updateData(
                   result.data.dataList,
                   result.data.totalCount
               )
           }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    private fun reloadFirstPage() {
        requestData(1)
    }

    private fun requestData(page: Int) {
        // Only page one sets the reload flag, so both the first load and a pull-to-refresh mark
        // the request as a reload before the view model is asked.
        if (page == 1) binding.smartRecyclerView.mReload = true
        // For example, mType 2 with page 3 searches mSearchValue on page 3. mType 1 ignores the
        // page, and mType 0 or 3 queries mCategoryId for the given page.
        when (mType) {
            1 -> {
                // No page is passed in tag mode: the one request brings the whole list.
                viewModel.refreshTagList()
            }
            2 -> {
                viewModel.search(mSearchValue, page)
            }
            else -> viewModel.updateQuery(mCategoryId, page = page)
        }
    }
}
