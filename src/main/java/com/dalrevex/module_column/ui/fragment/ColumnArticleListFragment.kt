/*
 * Shows a pull-to-refresh article list whose data source is chosen by mType, and, in search mode,
 * a header of matching columns. Every load goes through loadData, which sends page 1 or a
 * load-more page to the matching view-model request. The observers set up in afterInitData pass
 * each reply into smartRecyclerView. Search text and sort order are kept in fields and read at
 * request time. A search change made without isSearchType is only flagged, and onResume reloads
 * it.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.R
import com.dalrevex.module_column.logic.viewmodel.ArticleListViewModel
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity
import com.dalrevex.module_column.ui.adapter.ArticleListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.union_basic.ext.Otherwise
import app.column.ColumnBean
import app.column2.ArticleBean
import app.util.Success

@Route(path = "/column/fragment/column_article_list")
class ColumnArticleListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Route argument named "request". Type 4 does not read it, and for any type other than 3, 4 or
     * 5, no articles are requested while it is null.
     */
    @Autowired(name = "request")
    @JvmField
    var mColumnArticleRequestBean: ColumnArticleRequestBean? = null

    /**
     * Picks the branch in loadData. Type 0 also turns off pull-to-refresh in initData.
     */
    @Autowired
    @JvmField
    var mType: Int = 0
    var sortType: Int = ColumnSectionIndexActivity.SORT_LATEST
    var searchValue: String =""

    override fun initData() {
        if (mType == 0) {
            binding.smartRecyclerView.setEnabled(false)
        } else {
            binding.smartRecyclerView.setOnRefreshListener {
                refreshFirstPage()
            }
        }
        binding.smartRecyclerView.setBackgroundResource(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
        binding.smartRecyclerView.setAdapter(articleAdapter)
    }

    /**
     * Inflated once and reused across searches. searchValue is read at click time, so "more"
     * always passes the latest search text.
     */
    val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.column_header_search_layout, null).apply {
            findViewById<RelativeLayout>(R.id.more_rl).setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_list").withInt("type", 2).withString("searchValue", searchValue).navigation()
            }
        }
    }
    var pendingRefresh = false

    /**
     * Runs a reload that updateSearchValue deferred, then clears the flag so it runs only once.
     */
    override fun onResume() {
        super.onResume()
        if (initialized && pendingRefresh) {
            showLoading()
            loadData(page = 1)
            pendingRefresh = false
        }
    }


    /**
     * Before initialization this only stores the value, which the first load in afterInitData then
     * uses. Afterwards, a search reloads page 1 now, and any other change waits for onResume.
     */
    fun updateSearchValue(value: String, isSearchType: Boolean = false) {
        searchValue = value
        if (!initialized) return
        if (isSearchType) {
            showLoading()
            loadData(1)
        }else{
            pendingRefresh  = true
        }
    }

    private fun refreshFirstPage() {
        loadData(1)
    }

    fun changeSortType(order: Int) {
        sortType = order
        // SORT_LATEST maps to "create_time", and any other order maps to "hot_value". With no
        // request bean, the order is dropped but page 1 still reloads.
        mColumnArticleRequestBean?.order = if (order == ColumnSectionIndexActivity.SORT_LATEST) "create_time" else "hot_value"
        loadData(1)
    }


    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData(1)
        // Each list observer ends the refresh spinner on completion. A reply where getOrNull gives
        // null leaves the list as it was.
        viewModel.articlesByParams.observeResult(
            onComplete = { binding.smartRecyclerView.setRefreshing(false) }
        ) { response ->
            response.getOrNull()?.let {
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }

        }
        viewModel.homeBlocks.observeResult(
            onComplete = { binding.smartRecyclerView.setRefreshing(false) }
        ) { response ->
            response.getOrNull()?.let {
                // Home blocks wrap their articles, so each block is mapped to its article before
                // reaching the list. The blocks' request takes no page, so its one reply is the
                // whole list and load-more ends there.
                binding.smartRecyclerView.updateData(it.data.dataList.map { it1->it1.article }, it.data.dataList.size)
            }

        }
        viewModel.searchArticles.observeResult(
            onComplete = { binding.smartRecyclerView.setRefreshing(false) }
        ) { response ->
            response.getOrNull()?.let {
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }

        }
        viewModel.columnArticles.observeResult(
            onComplete = { binding.smartRecyclerView.setRefreshing(false) }
        ) { response ->
            response.getOrNull()?.let {
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }

        }
        viewModel.searchColumns.observeResult { response ->
            response.getOrNull()?.let {
                // The header shows only when the column list is non-null and non-empty.
                headerView.isVisible = it.data.dataList?.isNotEmpty() ?: false
                val columns = it.data.dataList
                if (columns.isNullOrEmpty()) {
                    Otherwise
                } else {
                    with(headerView){
                        // Clears the previous search's columns, so repeated searches don't stack
                        // entries.
                        findViewById<LinearLayout>(R.id.column_ll).removeAllViews()
                        // Show at most the first three matching columns
                        val subList = columns.subList(0,if (columns.size<3) columns.size else 3)
                        subList.forEach { column ->
                            findViewById<LinearLayout>(R.id.column_ll).addView(buildColumnView(column))
                        }
                        Success(this)
                    }
                }
            }

        }

    }

    private fun loadData(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
            // In search mode the header is added to the adapter only once. It then stays hidden
            // until the searchColumns reply decides whether to show it.
            if (mType == 4){
                if (!articleAdapter.hasHeaderLayout()){
                    articleAdapter.addHeaderView(headerView)
                }
                headerView.isVisible = false
                // The column search runs only for page 1, so load-more pages fetch articles alone.
                viewModel.searchColumns(searchValue = searchValue,page=page)
            }
        }
        when(mType){
            3 -> {
                // Takes no page, so a load-more page number is ignored here.
                viewModel.refreshHomeBlocks()
            }

            4 -> {
                viewModel.searchArticles(searchValue = searchValue,page=page)
            }

            5 -> {
                // The page number is passed to setColumnId.
                viewModel.setColumnId(page)
            }

            else -> {
                mColumnArticleRequestBean?.let {
                    viewModel.requestArticles(it,page,mType)
                }
            }
        }
    }

    private val viewModel by viewModels<ArticleListViewModel>()

    private val articleAdapter by lazy {
        ArticleListAdapter().apply {
            // The adapter reports the page it wants, which goes to loadData. Any page other than 1
            // skips the header and first-page steps.
            setLoadMoreListener {
                loadData(it)
            }
            // The clicked article is looked up in the adapter's current data by position, and its
            // id is passed to the detail route.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", item.id)
                    .navigation()
            }
        }
    }


    /**
     * Builds one header cell per column, showing its cover and title. Tapping the cell opens that
     * column's detail page.
     */
    private fun buildColumnView(columnBean: ColumnBean): View{
        return LayoutInflater.from(activity).inflate(R.layout.column_item_header_column,null).apply {
            val ivColumn = findViewById<ImageView>(R.id.iv_column)
            val column_cover =  columnBean.cover
            ivColumn.loadImage(context, column_cover)
            findViewById<TextView>(R.id.tv_title).text = columnBean.title
            setOnClickListener {
                openColumnDetail(columnBean,it)
            }
        }
    }
    private fun openColumnDetail(columnBean: ColumnBean, v: View) {
        ARouter.getInstance().build("/column/activity/column_detail").withInt("mColumnId", columnBean.id).navigation()
    }

}
