/*
 * Shows the signed-in user's own forum posts and replies as a paged list with pull-to-refresh,
 * backed by MyForumPostModel. Page requests go through loadPage to the view model. The postDetail,
 * publishResult and deleteReplyResult results then flow back into the list and the dialogs.
 * Tapping a row opens its comment list, and tapping the title opens the thread. The more button
 * opens a shared menu whose edit and delete actions call the view model with that row's ids.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.MyForumPostModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/forum/fragment/my_forum_post_list")
class MyForumPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<MyForumPostModel>()

    /**
     * Created on first use and reused for every edit, so each opening overwrites its content, id,
     * images and send block with values from the chosen row.
     */
    private val commentInputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    /**
     * One menu instance is shared by all rows, so its user id and listeners are reassigned from
     * the tapped row each time it is shown.
     */
    private val commentMoreDialog by lazy {
        CommentMoreDialog(requireActivity())
    }

    private val postAdapter: PostAdapter by lazy {
        PostAdapter(R.layout.forum_item_my_post_list).apply {
            // The list widget reports the next page number here, and that request goes through
            // loadPage just as refreshes do.
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                data[position]?.run {
                    ARouter.getInstance()
                        .build("/forum/activity/forum_comment_list")
                        .withInt(
                            "mThreadId",
                            threadId
                        )
                        // replies open at the replied post, other actions at their own id
                        .withInt(
                            "mCommentId",
                            if (action != "reply") actionId else commentPostId
                        )
                        .navigation()
                }
            }
            // Only these two views reach the child click listener, so any child click other than
            // the title comes from the more button.
            addChildClickViewIds(R.id.more_ibtn, R.id.title_tv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.title_tv) {
                    ARouter.getInstance()
                        .build("/forum/activity/forum_detail")
                        .withInt(
                            "mThreadId",
                            data[position].threadId
                        )
                        .navigation()
                } else {
                    XPopup.Builder(context)
                        .asCustom(
                            commentMoreDialog.apply {
                                // Falls back to 0 when no user info is available.
                                mUserId = MyUtils.getUserInfo()?.userId ?: 0
                                data[position]?.run {
                                    editClickListener = {
                                        XPopup.Builder(this@MyForumPostListFragment.activity)
                                            .asCustom(
                                                commentInputDialog.apply {
                                                    mContent = this@run.content
                                                    commentId = this@run.actionId
                                                    mImagePathList = this@run.img.toMutableList()
                                                    // Saving an edit republishes to the same thread and
                                                    // reply target with the new text and images; the
                                                    // last argument is passed through from the dialog
                                                    // unchanged.
                                                    mCommentSendBlock = { content, imagePath, _, i ->
                                                        viewModel.requestPublish(
                                                            this@run.threadId,
                                                            content,
                                                            imagePath,
                                                            this@run.replyPostId,
                                                            i
                                                        )
                                                    }
                                                }
                                            )
                                            .show()
                                    }
                                    // The position travels with the request so that the delete
                                    // result can remove this exact row without reloading the list.
                                    deleteClickListener = {
                                        viewModel.requestDeleteReply(this@run.actionId, position)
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
     * Page 1 marks the list for reload before asking the view model; later pages only pass their
     * number.
     */
    private fun loadPage(page: Int) {
        if (page == 1)
            binding.smartRecyclerView.mReload = true
        viewModel.setPage(page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        // An error only stops the refresh indicator, while a success hands the page items and the
        // total count to the list.
        viewModel.postDetail.observeKt(doOnError = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.run {
                binding.smartRecyclerView.updateData(data.data, data.total)
            }
        }
        // After an edit is saved, the input is cleared and the list is rebuilt from page 1, so the
        // changed post shows its new content.
        viewModel.publishResult.observeKt(doOnError = {
            commentInputDialog.hideLoading()
        }) {
            it.getOrNull()?.run {
                commentInputDialog.clearInput()
                showToast("修改成功")
                binding.smartRecyclerView.mReload = true
                loadPage(1)
            }
        }
        observeResult(viewModel.deleteReplyResult) {
            it.getOrNull()?.run {
                showToast("删除成功")
                // the callback data is the removed item's position, -1 when there is none
                (callBackData as? Int)?.run {
                    // For example, a callback of 3 removes the fourth row, while -1 only dismisses
                    // the loading indicator.
                    if (this == -1) dismissLoading() else postAdapter.removeAt(this)
                }
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(postAdapter)
        // Pull-to-refresh always restarts from page 1.
        binding.smartRecyclerView.setOnRefreshListener {
            loadPage(1)
        }
    }
}
