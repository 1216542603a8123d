/*
 * Shows a paged list of forum messages of one kind and opens a thread or a comment list when an
 * entry is tapped. The router-injected mType decides which query the view model runs and how the
 * adapter reads each item, while mNewCount only fills the counter text. Pages are requested
 * through loadPage, both from pull-to-refresh and from the adapter's load-more callback. Results
 * come back through the view model's messages observer, which hands data and total to the recycler
 * view and stops the refresh indicator.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumMessageListModel
import com.dalrevex.moduleforum.ui.adapter.ForumMessageListAdapter

@Route(path = "/forum/fragment/forum_message_list")
class ForumMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {
    private val viewModel by viewModels<ForumMessageListModel>()

    /**
     * The adapter is built on first access, which is setAdapter in initData, so messageType copies
     * mType once and later changes to mType are not seen.
     */
    private val adapter by lazy {
        ForumMessageListAdapter().apply {
            messageType = mType
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Type 2 items are read through filterOption, type 1 items through post, and any
                // other type through the item's own threadId and commentPostId.
                when (messageType) {
                    2 -> {
                        when {
                            // A thread_at entry opens the thread itself, and every other type 2
                            // entry opens a comment list.
                            item.targetType == "thread_at" -> {
                                ARouter.getInstance().build("/forum/activity/forum_detail")
                                    .withInt("mThreadId", item.filterOption?.threadId ?: 0)
                                    .navigation()
                            }
                            else -> {
                                ARouter.getInstance().build("/forum/activity/forum_comment_list")
                                    .withInt(
                                        "mThreadId",
                                        item.filterOption?.threadId ?: 0
                                    )
                                    .withInt(
                                        "mCommentId",
                                        (if (item.filterOption?.commentPostId == 0) {
                                            // A commentPostId of 0 makes the item's own id the
                                            // target, so id 57 with commentPostId 0 sends 57,
                                            // while commentPostId 12 sends 12. A null filterOption
                                            // fails the == 0 test and falls through to 0.
                                            item.filterOption?.id
                                        } else {
                                            item.filterOption?.commentPostId
                                        }) ?: 0
                                    )
                                    .navigation()
                            }
                        }
                    }
                    1 -> {
                        val itemId: Int?
                        when {
                            // A post whose thread is present opens the thread detail instead of a
                            // comment list.
                            item.post?.thread != null -> {
                                ARouter.getInstance().build("/forum/activity/forum_detail")
                                    .withInt("mThreadId", item.post?.threadId ?: 0)
                                    .navigation()
                            }

                            else -> {
                                when {
                                    // This follows the same 0 rule as type 2, but a null post
                                    // leaves itemId null, and the let below then skips navigation
                                    // instead of sending 0.
                                    item.post?.commentPostId == 0 -> {
                                        itemId = item.post?.id

                                    }

                                    else -> {
                                        itemId = item.post?.commentPostId
                                    }
                                }
                                itemId?.let {
                                    ARouter.getInstance().build("/forum/activity/forum_comment_list")
                                        .withInt(
                                            "mThreadId",
                                            item.post?.threadId ?: 0
                                        )
                                        .withInt("mCommentId", itemId)
                                        .navigation()
                                }
                            }
                        }
                    }
                    else -> {
                        // A commentPostId of 0 opens the thread, and any other value opens that
                        // comment's list in the thread.
                        if (item.commentPostId == 0)
                            ARouter.getInstance().build("/forum/activity/forum_detail")
                                .withInt("mThreadId", item.threadId)
                                .navigation()
                        else
                            ARouter.getInstance().build("/forum/activity/forum_comment_list")
                                .withInt("mThreadId", item.threadId)
                                .withInt("mCommentId", item.commentPostId)
                                .navigation()
                    }
                }

            }
            // The child view must be registered here for its clicks to reach the child listener,
            // and only type 2 lists act on it.
            addChildClickViewIds(R.id.work_name_tv)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.work_name_tv -> {
                        if (messageType == 2) {
                            val item = data[position]
                            ARouter.getInstance().build("/forum/activity/forum_detail")
                                .withInt("mThreadId", item.filterOption?.threadId ?: 0)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    @JvmField
    @Autowired
    var mType = 0

    @JvmField
    @Autowired
    var mNewCount = 0

    override fun initData() {
        binding.messageCountTv.text = mNewCount.toString()
        // Refresh always restarts from page 1, while further pages come from the adapter's
        // load-more listener.
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            loadPage(1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        // onComplete stops the refresh spinner, and a failed result skips updateData, leaving the
        // current list as it is.
        viewModel.messages.observeResult(
            onComplete = {
                binding.smartRecyclerView.setRefreshing(false)
            },
            block = {
                it.getOrNull()?.let { response ->
                    binding.smartRecyclerView.updateData(response.data.data, response.data.total)
                }
            }
        )
    }

    private fun loadPage(page: Int) {
        // Only page 1, from the first load or a refresh, sets mReload before the query, and
        // load-more pages leave it unchanged.
        if (page == 1)
            binding.smartRecyclerView.mReload = true
        viewModel.setMessageQuery(page, mType)
    }
}
