/*
 * Shows one comment and a paged list of its replies, loaded through ForumCommentListModel with the
 * routed thread and comment ids. loadComments starts every fetch. The commentListResult observer
 * fills a header card from replyBean, or from comment when replyBean is null, then hands the rows
 * to the recycler view. One lazily built CommentInputDialog serves new replies, replies to rows
 * and edits, and each caller sets its own send block before showing it. A successful post reloads
 * page 1, and a successful delete either removes a row or dismisses loading.
 */
package com.dalrevex.moduleforum.ui.activity

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumCommentReplyLayoutBinding
import com.dalrevex.moduleforum.databinding.ForumHeaderCommentReplyBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumCommentListModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/forum/activity/forum_comment_list")
class ForumCommentListActivity : BaseBindingActivity<ForumCommentReplyLayoutBinding>() {

    /**
     * Autowired route parameter, 0 when not supplied; every load and submit sends it as the thread
     * id.
     */
    @JvmField
    @Autowired
    var mThreadId: Int = 0

    /**
     * The parent comment whose replies are listed; the bottom input bar also uses it as the reply
     * target.
     */
    @JvmField
    @Autowired
    var mCommentId: Int = 0

    private val viewModel by viewModels<ForumCommentListModel>()

    private var currentCommentId = 0

    /**
     * Inflated once with no parent; bindHeader binds onto this same view on every list result.
     */
    private val headerView by lazy { LayoutInflater.from(this).inflate(R.layout.forum_header_comment_reply, null) }

    private val adapter by lazy {
        ForumCommentListAdapter().apply {
            commentType = "TYPE_COLUMN_COMMENT_REPLY"
            setLoadMoreListener { page -> loadComments(page) }
            // Tapping a row opens the shared dialog with that row's user name, and the reply
            // targets that row's id.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                XPopup.Builder(context).asCustom(
                    commentDialog.apply {
                        mUserName = item.resolveUserNickname()
                        mCommentSendBlock = { text, images, _, _ ->
                            viewModel.submitComment(mThreadId, text, images, replyToId = item.id)
                        }
                    }
                ).show()
            }
            deleteCallback = { targetId, commentId -> viewModel.deleteComment(targetId, commentId) }
        }
    }

    private val commentDialog by lazy { CommentInputDialog(this) }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadComments(1)

        // onComplete clears the pull-to-refresh state, and the result block fills in the data.
        observeResult(
            viewModel.commentListResult,
            onComplete = { binding.recyclerView.isRefreshing = false }
        ) { r ->
            r.getOrNull()?.let {
                // replyBean takes priority; when both it and comment are null, the header keeps
                // its earlier content.
                val reply = it.data.replyBean
                if (reply != null) {
                    bindHeader(reply, it.data.total)
                } else {
                    it.data.comment?.let { c -> bindHeader(c, it.data.total) }
                }
                binding.recyclerView.updateData(it.data.data, it.data.total)
            }
        }

        observeResult(
            viewModel.addCommentResult,
            onComplete = { commentDialog.hideLoading() }
        ) { r ->
            r.getOrNull()?.let {
                // The input is cleared and page 1 is reloaded so the new reply shows in the list.
                commentDialog.clearInput()
                showToast("发表成功")
                loadComments(1)
            }
        }

        // callBackData is read as an Int: -1, which the header's delete passes, dismisses loading,
        // and any other value removes that adapter row.
        observeKt(viewModel.deleteCommentResult) { r ->
            r.getOrNull()?.let {
                showToast("删除成功")
                (it.callBackData as? Int)?.let { pos ->
                    if (pos == -1) dismissLoading() else adapter.removeAt(pos)
                }
            }
        }
    }

    override fun initView() {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The header is attached before the adapter is set on the list.
        adapter.addHeaderView(headerView)
        binding.recyclerView.setAdapter(adapter)

        // An edit reopens the dialog filled with the row's content and images; sending with
        // commentId edits that comment instead of replying.
        adapter.editCallback = { content, images, id, _ ->
            XPopup.Builder(this).asCustom(
                commentDialog.apply {
                    mContent = content
                    // toMutableList makes a new list for the dialog to change.
                    mImagePathList = images.toMutableList()
                    commentId = id
                    mCommentSendBlock = { text, imgs, _, commentId ->
                        viewModel.submitComment(mThreadId, text, imgs, commentId = commentId)
                    }
                }
            ).show()
        }

        binding.recyclerView.setOnRefreshListener { loadComments(1) }

        binding.feedbackBinding.rootFrame.setOnClickListener {
            XPopup.Builder(this).asCustom(
                commentDialog.apply {
                    mCommentSendBlock = { text, images, _, _ ->
                        viewModel.submitComment(mThreadId, text, images, replyToId = mCommentId)
                    }
                }
            ).show()
        }
    }

    /**
     * Page 1 sets mReload before fetching, and other pages only fetch.
     */
    private fun loadComments(page: Int) {
        if (page == 1) {
            binding.recyclerView.mReload = true
        }
        viewModel.loadCommentList(mThreadId, mCommentId, page)
    }

    private fun bindHeader(reply: CommentItem, total: Int) {
        currentCommentId = reply.id
        val header = ForumHeaderCommentReplyBinding.bind(headerView)

        header.header.apply {
            setObject("thread_post", reply.commentContent.orEmpty(), reply.id)
            setUserInfo(
                reply.resolveUserNickname(),
                reply.resolveUserId(),
                reply.resolveUserHead(),
                reply.resolveAvatarFrameImage(),
            )
            setCommentContent(
                content = reply.htmlContent,
                type = reply.reply_type,
                userName = reply.resolveTouserNickname(),
                uid = reply.resolveToUid(),
                isDelete = reply.is_delete == 1,
            )
            setMoreVisible(true)
            setDividerVisible(false)
            setEssenceAndStickyVisible(reply.isBestTrue(), reply.isTopTrue())
            setTime(reply.updated_at.orEmpty())
            setReplyNumber(reply.replyCount, false)
            setLikeData(reply.id, reply.likeNum, reply.isLikeTrue())
            setImageData(reply.images?.map { it.file_path }.orEmpty())
            // The header's edit uses its html content and image paths, or an empty list when
            // images is null.
            editClickListener = {
                XPopup.Builder(context).asCustom(
                    commentDialog.apply {
                        mContent = reply.htmlContent
                        mImagePathList = reply.images?.map { it.file_path }?.toMutableList() ?: mutableListOf()
                        commentId = reply.id
                        mCommentSendBlock = { text, images, _, commentId ->
                            viewModel.submitComment(mThreadId, text, images, commentId = commentId)
                        }
                    }
                ).show()
            }
            // Passing -1 tells the deleteCommentResult observer to dismiss loading rather than
            // remove a row.
            deleteClickListener = {
                viewModel.deleteComment(reply.id, -1)
            }
        }

        // The count comes from the page total, not from the header's replyCount.
        header.countText.text = "${total}条评论"
    }
}
