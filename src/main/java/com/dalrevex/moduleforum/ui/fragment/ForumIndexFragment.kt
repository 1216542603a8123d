/*
 * Shows the forum home screen: a banner, up to three pinned threads and a paged thread list
 * filtered by three radio buttons. Requests go out through ForumIndexViewModel, and results come
 * back through the observeResult callbacks registered in afterInitData. initData wires the app
 * bar, add button, list and filter group. Pull-to-refresh and the first load both go through
 * reloadData, while paging and filter changes go through onPageSelected.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import app.forum.ForumItem
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumFragmentIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter

@Route(path = "/forum/fragment/forum_index")
class ForumIndexFragment : BaseBindingFragment<ForumFragmentIndexBinding>() {
    private val viewModel by viewModels<ForumIndexViewModel>()

    /**
     * Built lazily, so it is first created when initData hands it to the list. Its load-more
     * callback feeds a page number straight into onPageSelected.
     */
    private val adapter: ForumListAdapter by lazy {
        ForumListAdapter().apply {
            setLoadMoreListener(::onPageSelected)
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // A nonzero articleId sends the tap to the column article screen. Zero falls back
                // to the forum thread screen, keyed by the thread's id.
                if(item.articleId != 0){
                    ARouter.getInstance()
                        .build("/column/activity/column_article_detail")
                        .withInt("mArticleId",item.articleId)
                        .navigation()
                }else{
                    ARouter.getInstance()
                        .build("/forum/activity/forum_detail")
                        .withInt("mThreadId",item.thread.id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Sets category 1 before refresh. Then page 1 of the list is reloaded with whatever filters
     * are currently checked.
     */
    private fun reloadData() {
        viewModel.setCategoryId(1)
        viewModel.refresh()

        onPageSelected(1)
    }

    /**
     * Only page 1 sets mReload; later pages leave it untouched.
     */
    private fun onPageSelected(page: Int) {
        if (page == 1)
            binding.recyclerView.mReload = true
        // categoryId is always 0 here, whatever setCategoryId received. Each filter radio becomes
        // a 1/0 flag, for example a checked hot button gives isRecommend = 1 and the other two
        // flags 0.
        viewModel.loadList(
            categoryId = 0,
            sort = "updated_at",
            page = page,
            isOwn = if (binding.allRadioButton.isChecked) 1 else 0,
            isFollow = if (binding.attentionRadioButton.isChecked) 1 else 0,
            isRecommend = if (binding.hotRadioButton.isChecked) 1 else 0
        )
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        reloadData()
        observeResult(viewModel.categories, false) {
            it.getOrNull()?.apply {
                binding.headerBanner.setAdList(data)
            }
        }
        // Both the extra lambda and the result block clear isRefreshing, so the spinner stops on
        // either path.
        observeResult(viewModel.searchResults, false, {
            binding.refreshLayout.isRefreshing = false
        }) {
            binding.refreshLayout.isRefreshing = false
            it.getOrNull()?.apply {
                binding.recyclerView.updateData(data.data, data.total)
            }
        }

        observeResult(viewModel.refreshed, false) {
            it.getOrNull()?.apply {
                binding.topLayout.removeAllViews()
                var items = emptyList<ForumItem>()
                // Show at most the first three pinned threads
                data.apply {
                    // An empty list returns from the observer and leaves topLayout empty.
                    // Otherwise the list is capped at three: 5 pinned threads give subList(0, 3),
                    // and 2 give subList(0, 2).
                    items = if (data.isEmpty())
                        return@observeResult
                    else data.subList(0, data.size.let { size ->
                        if (size <= 3) size else 3
                    })
                }
                items.forEach { item ->
                    val root = LayoutInflater.from(activity)
                        .inflate(R.layout.forum_item_top_thread_layout, null)
                    root.findViewById<TextView>(R.id.thread_title_tv).text = item.title
                    root.setOnClickListener {
                        ARouter.getInstance()
                            .build("/forum/activity/forum_detail")
                            .withInt(
                                "mThreadId",
                                item.threadId
                            )
                            .navigation()
                    }
                    // Width -1 is MATCH_PARENT, and each row is 43dp tall.
                    binding.topLayout.addView(root, -1, DensityUtils.dp(43))
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // Refresh is allowed only while the app bar is fully expanded (offset 0). Collapsing it
        // makes the offset negative, which turns pull-to-refresh off.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binding.recyclerView.mRecyclerView.stopScroll()
        binding.forumAddButton.backgroundTintList =
            UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        binding.forumAddButton.setOnClickListener {
            // With no logged-in user the tap ends here, and no screen is opened.
            if (!MyUtils.isLoggedIn()) return@setOnClickListener
            ARouter.getInstance()
                .build("/forum/activity/forum_push")
                .navigation()
        }
        binding.recyclerView.apply {
            isEnabled = false
            setAdapter(this@ForumIndexFragment.adapter)
        }
        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
        // Any filter change restarts the list from page 1.
        binding.commentSelectRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onPageSelected(1)
        }
    }
}
