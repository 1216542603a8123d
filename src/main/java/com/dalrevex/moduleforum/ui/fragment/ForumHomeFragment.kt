/*
 * Shows the forum home list, with one shared header holding a banner, three ranked avatars and up
 * to three top threads, and routes taps to the article, thread, posting and investor screens.
 * initData attaches the header to the adapter and sets up the refresh gesture, the add button and
 * the avatar rings. afterInitData shows loading, calls loadData and subscribes to four view-model
 * results. Every observer binds the same headerView again instead of keeping one binding, so all
 * header updates land on the single inflated layout.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumFragmentHomeLayoutBinding
import com.dalrevex.moduleforum.databinding.ForumHeaderForumIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumIndexViewModel
import com.dalrevex.moduleforum.ui.adapter.ForumListAdapter
import app.forum.ForumItem
import util.dpToPx
import util.dpToPxInt

/**
 * <pre>
 *     desc   : 论坛课主页
 * </pre>
 */
@Route(path = "/forum/fragment/forum_home")
class ForumHomeFragment : BaseBindingFragment<ForumFragmentHomeLayoutBinding>() {
    private val viewModel by viewModels<ForumIndexViewModel>()
    /**
     * Inflated once with no parent and added as the adapter header; each
     * ForumHeaderForumIndexBinding.bind call below wraps this same view rather than creating new
     * views.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.forum_header_forum_index, null)
    }

    private val adapter by lazy {
        ForumListAdapter().apply {
            // Load-more passes the same arguments as loadData's first-page call, with only the
            // page number changing.
            setLoadMoreListener { page ->
                viewModel.loadList(4, "updated_at", page)
            }
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // A nonzero articleId opens the article screen; when it is zero, the tap opens the
                // item's thread by thread.id instead.
                if (item.articleId != 0) {
                    // 跳转到文章
                    ARouter.getInstance().build("/column/activity/column_article_detail")
                        .withInt("mArticleId", item.articleId)
                        .navigation()
                } else {
                    // 跳转到帖子
                    ARouter.getInstance().build("/forum/activity/forum_detail")
                        .withInt("mThreadId", item.thread.id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Runs on the first load and on every pull-to-refresh, so a refresh always asks for page 1
     * again.
     */
    private fun loadData() {
        viewModel.setCategoryId(1)
        viewModel.setListQuery("day", 1, 3)
        viewModel.loadList(4, "updated_at", 1)
        viewModel.refresh()
    }

    /**
     * Only the avatar-ring setup needs API 23; the runtime check below guards it as well.
     */
    @RequiresApi(23)
    override fun initData() {
        adapter.addHeaderView(headerView)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnRefreshListener {
            loadData()
        }
        binding.forumAddButton.backgroundTintList =
            UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        // The listener forwards the tapped view, but onPushClick does not use it.
        binding.forumAddButton.setOnClickListener {
            onPushClick(it)
        }

        val headerBinding =
            ForumHeaderForumIndexBinding.bind(headerView)
        // mutate() gives each avatar its own copy of the foreground drawable state, so each stroke
        // colour applies to that avatar only. A foreground that is not a GradientDrawable is
        // skipped without error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (headerBinding.firstAvatar.foreground.mutate() as? GradientDrawable)?.apply {
                setStroke(
                    dpToPxInt(1),
                    UnionColorUtils.getColor(R.color.forum_crown1_bg)
                )
            }
            (headerBinding.secondAvatar.foreground.mutate() as? GradientDrawable)?.apply {
                setStroke(
                    dpToPxInt(1),
                    UnionColorUtils.getColor(R.color.forum_crown2_bg)
                )
            }
            (headerBinding.thirdAvatar.foreground.mutate() as? GradientDrawable)?.apply {
                setStroke(
                    dpToPxInt(1),
                    UnionColorUtils.getColor(R.color.forum_crown3_bg)
                )
            }
            // This listener is set inside the SDK check, so below API 23 the all-text link has no
            // click handler.
            headerBinding.allText.setOnClickListener {
                onInvestorClick(it)
            }
        }
    }

    private fun onPushClick(v: View) {
        // When the user is not logged in, the tap does nothing.
        if(MyUtils.isLoggedIn()){
            ARouter.getInstance().build("/forum/activity/forum_push")
                .navigation()
        }
    }

    private fun onInvestorClick(v: View){
        ARouter.getInstance().build("/forum/activity/investor_list")
            .navigation()
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData()
        // Only indexes 0 to 2 are used. With fewer than three entries, the remaining avatars keep
        // what they showed before.
        observeResult(viewModel.list) { res ->
            res.getOrNull()?.let { response ->
                val forumHeaderIndexBinding =
                    ForumHeaderForumIndexBinding.bind(headerView)
                response.data.data.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            forumHeaderIndexBinding.firstAvatar.setAvatar(
                                item.userId,
                                item.userHead,
                                dpToPx(30f)
                            )
                        }
                        1 -> {
                            forumHeaderIndexBinding.secondAvatar.setAvatar(
                                item.userId,
                                item.userHead,
                                dpToPx(30f)
                            )
                        }
                        2 -> {
                            forumHeaderIndexBinding.thirdAvatar.setAvatar(
                                item.userId,
                                item.userHead,
                                dpToPx(30f)
                            )
                        }
                    }
                }
            }
        }
        observeResult(viewModel.categories) { res ->
            res.getOrNull()?.let {
                val forumIndexHeaderBinding =
                    ForumHeaderForumIndexBinding.bind(headerView)
                forumIndexHeaderBinding.headerBanner.setAdList(it.data)
            }
        }
        // onComplete clears the refresh spinner, and the success branch only runs when the result
        // holds a value.
        observeResult(viewModel.searchResults, onComplete = {
            binding.recyclerView.isRefreshing = false
        }) { res ->
            res.getOrNull()?.let { response ->
                response.data.let {
                    binding.recyclerView.updateData(it.data, it.total)
                }
            }
        }
        observeResult(viewModel.refreshed) { res ->
            res.getOrNull()?.let { response ->
                response.data.let {
                    (it.data.takeIf { it.isNotEmpty() }?.let {
                        // Keeps at most the first three threads. For example, 5 items gives
                        // subList(0, 3), 2 items are all kept, and an empty list becomes
                        // emptyList.
                        it.subList(0, if (it.size <= 3) it.size else 3)
                    } ?: run { emptyList<ForumItem>() }).let { threads ->
                        val layoutBinding =
                            ForumHeaderForumIndexBinding.bind(headerView)
                        // Clearing the layout before adding rows stops a repeated refresh from
                        // stacking duplicate top threads. An empty result leaves the area blank.
                        layoutBinding.topLayout.removeAllViews()
                        for (thread in threads) {
                            val itemLayout = LayoutInflater.from(activity)
                                .inflate(R.layout.forum_item_top_thread_layout, null)
                            itemLayout.findViewById<TextView>(R.id.thread_title_tv).text =
                                thread.title
                            // Each row captures its own thread, so a tap opens that row's
                            // threadId.
                            itemLayout.setOnClickListener  {
                                ARouter.getInstance()
                                    .build("/forum/activity/forum_detail")
                                    .withInt("mThreadId", thread.threadId)
                                    .navigation()
                            }
                            // A width of -1 is MATCH_PARENT, and each row has a fixed height of
                            // 43dp.
                            layoutBinding.topLayout.addView(
                                itemLayout, -1, dpToPxInt(43)
                            )
                        }
                    }

                }
            }
        }
    }
}
