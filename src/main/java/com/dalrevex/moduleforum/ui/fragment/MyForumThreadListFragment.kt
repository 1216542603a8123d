/*
 * Shows the current user's forum threads in a paged list with pull-to-refresh. Tapping a row or
 * its title opens the thread detail screen, and the more button opens a popup that can edit or
 * delete the thread. Page requests go through loadPage into the view model. Results come back on
 * two observed streams: thread pages fill the recycler view, and delete results remove a row from
 * the adapter.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.MyForumThreadModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/forum/fragment/my_forum_thread_list")
class MyForumThreadListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Both loading and deletion requests go through this view model. Their results return on
     * threadDetail and deleteResult, which afterInitData observes.
     */
    private val viewModel by viewModels<MyForumThreadModel>()
    /**
     * A single dialog is created lazily and reused for every tap on the more button. Its user id
     * and listeners are reassigned each time before it is shown.
     */
    private val moreDialog by lazy { CommentMoreDialog(requireActivity()) }

    private val adapter by lazy {
        ThreadListAdapter(R.layout.forum_item_my_post_list).apply {
            // The list calls this when it needs another page, and the page number is passed
            // straight to loadPage.
            setLoadMoreListener { page -> loadPage(page) }
            setOnItemClickListener { _, _, position ->
                data[position]?.let {
                    ARouter.getInstance().build("/forum/activity/forum_detail")
                        .withInt("mThreadId", it.threadId)
                        .navigation()
                }
            }
            // Only these two child views report child clicks. The listener below treats any id
            // other than title_tv as the more button.
            addChildClickViewIds(R.id.more_ibtn, R.id.title_tv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.title_tv) {
                    ARouter.getInstance().build("/forum/activity/forum_detail")
                        .withInt("mThreadId", data[position].threadId)
                        .navigation()
                } else {
                    XPopup.Builder(context)
                        .asCustom(
                            moreDialog.apply {
                                // Uses 0 as the user id when no user info is available.
                                mUserId = MyUtils.getUserInfo()?.userId ?: 0
                                data[position]?.run {
                                    // Passes the thread's title, content, category name, thread id
                                    // and category id to the forum_push route.
                                    editClickListener = {
                                        ARouter.getInstance().build("/forum/activity/forum_push")
                                            .withString("mTitle", title)
                                            .withString("mContent", content)
                                            .withString("mCategoryName", categoryName)
                                            .withInt("mThreadId", threadId)
                                            .withInt("mCategoryId", categoryId)
                                            .navigation()
                                    }
                                    // The row position travels with the delete request, so the
                                    // result can say which adapter row to remove.
                                    deleteClickListener = {
                                        //请求删除
                                        viewModel.requestDeleteThread(threadId, position)
                                    }
                                }
                            }
                        )
                        .show()
                }
            }
        }
    }

    /**
     * A refresh always starts again from the first page.
     */
    private fun onRefresh() = loadPage(1)

    private fun loadPage(page: Int) {
        // Only a request for page 1 sets mReload on the recycler view. Later pages leave the flag
        // as it is.
        if (page == 1)
            binding.smartRecyclerView.mReload = true
        viewModel.setPage(page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        //列表界面
        viewModel.threadDetail.observeResult(
            onComplete = {
                binding.smartRecyclerView.setRefreshing(false)
            }, block = {
                it.getOrNull()?.let {
                    // Hands the recycler view the page items together with the total count.
                    binding.smartRecyclerView.updateData(
                        it.data.data,
                        it.data.total
                    )
                }
            }
        )
        //删除
        viewModel.deleteResult.observeResult(
            block = {
                it.getOrNull()?.let {
                    "删除成功".showToast()
                    //根据结果下标把发帖列表的item删除
                    (it.callBackData as? Int)?.let {
                        // Removes the row at the position captured when the dialog was opened. If
                        // callBackData is not an Int, nothing is removed.
                        adapter.removeAt(it)
                    }
                }
            }
        )
    }

    override fun initData() {
        // Attaches the adapter and connects pull-to-refresh to onRefresh.
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { onRefresh() }
    }
}
