/*
 * A fragment that shows a paged, pull-to-refresh list of forum items in a shared smart recycler
 * view, picking one of three view-model queries by the router-annotated type field. loadData turns
 * a page number into a view-model call, and results come back through three observed streams that
 * all feed the same recycler view. search and sortBy change the query state, and search can put
 * off its reload until onResume through pendingReload. Tapping an item opens either a column
 * article or a forum thread, depending on articleId.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter

import kotlin.jvm.JvmField

@Route(path = "/forum/fragment/forum_list")
class ForumListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Selects the query in loadData: 0 loads a category or user list, 1 runs a tag query with
     * keyword, 2 loads hot items; any other value requests nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var mType: Int = 0

    @JvmField
    @Autowired(name = "categoryId")
    var mCategoryId: Int = 0

    /**
     * When nonzero, takes over type 0 loading, so category and sort are ignored.
     */
    @JvmField
    @Autowired(name = "userId")
    var mUserId: Int = 0

    var sortField = "updated_at"
    var keyword = ""
    /**
     * Set by a deferred search and cleared by onResume once it has reloaded.
     */
    var pendingReload: Boolean = false

    private val viewModel by viewModels<ForumIndexViewModel>()

    private val adapter by lazy {
        ForumListAdapter().apply {
            // The recycler view passes the next page number to load.
            setLoadMoreListener { loadData(it) }
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // A nonzero articleId marks a column article; otherwise the thread id is used for
                // navigation.
                if (item.articleId != 0) {
                    // 跳转专栏文章详情
                    ARouter.getInstance().build("/column/activity/column_article_detail")
                        .withInt("mArticleId", item.articleId)
                        .navigation()
                } else {
                    // 跳转论坛帖子详情
                    ARouter.getInstance().build("/forum/activity/forum_detail")
                        .withInt("mThreadId", item.thread.id)
                        .navigation()
                }
            }
        }
    }

    fun search(value: String, immediate: Boolean = false) {
        keyword = value
        // Before initialization only keyword is stored; the first load in afterInitData then uses
        // it when mType is 1.
        if (initialized) {
            // immediate 为真时立即刷新，否则在onResume中刷新
            if (immediate) {
                showLoading()
                loadData(1)
            } else {
                pendingReload = true
            }
        }
    }

    fun sortBy(sortField: String) {
        this.sortField = sortField
        showLoading()
        loadData(1)
    }

    private fun loadData(page: Int) {
        // Only page 1 sets mReload; later pages leave the flag as it is.
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        when (mType) {
            0 -> {
                if (mUserId != 0) {
                    // User lists always pass category 0 and use the view model's default sort.
                    viewModel.loadList(categoryId = 0, page = page, userId = mUserId)
                } else {
                    viewModel.loadList(categoryId = mCategoryId, sort = sortField, page = page)
                }
            }
            1 -> viewModel.setTagQuery(keyword, page)
            2 -> viewModel.setHotId(page)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData(1)
        // Each stream clears the refresh indicator in its second callback and passes the items
        // with their total to updateData; a null from getOrNull leaves the list unchanged.
        observeResult(viewModel.searchResults, false, {
            binding.smartRecyclerView.isRefreshing = false
        }) {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.updateData(
                    result.data.data,
                    result.data.total
                )
            }
        }
        observeResult(viewModel.tagResults, false, {
            binding.smartRecyclerView.isRefreshing = false
        }) {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.updateData(
                    result.data.data,
                    result.data.total
                )
            }
        }

        observeResult(viewModel.hotTopics, false, {
            binding.smartRecyclerView.isRefreshing = false
        }) {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.updateData(
                    result.data.data,
                    result.data.total
                )
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.run {
            setAdapter(this@ForumListFragment.adapter)
            // Pull to refresh reloads from page 1 without calling showLoading.
            setOnRefreshListener {
                loadData(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A search made while the fragment was not resumed is applied here once, starting again
        // from page 1.
        if (initialized) {
            if (pendingReload) {
                showLoading()
                loadData(1)
                pendingReload = false
            }
        }
    }
}
