/*
 * Shows a bottom popup with the comments on one chapter, either for a novel or, when mIsListen is
 * true, for a listen chapter. onShow loads page 1 through loadComments, and the adapter's
 * load-more listener loads later pages. loadComments picks the repository call for the mode and
 * sends its result to renderComments, which fills the count header and the list. One
 * CommentInputDialog is shared: the bottom bar opens it with commentId null to post a new comment,
 * and the adapter's reply callback reopens it prefilled with an existing id so submit edits that
 * comment. Callers set the three public fields before showing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.ui.dialog.AppState
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import app.util.DensityUtils

/**
 * 章节评论列表
 */
class ChapterCommentDialog(context: Context) : BottomPopupView(context) {
    /**
     * Read each time a request runs, so these must hold the right ids before onShow triggers the
     * first load.
     */
    var mNovelId: Int = 0
    var mChapterId: Int = 0
    /**
     * The lazy adapter reads this only once, when onCreate first touches mCommentListAdapter, so
     * commentType stays fixed after that. loadComments, submit and deleteComment read it again on
     * every call.
     */
    var mIsListen: Boolean = false
    private val mCommentCountTv: TextView by lazy { findViewById(R.id.comment_count_tv) }
    private val mSrv: SmartRecyclerView<CommentItem> by lazy {
        findViewById<SmartRecyclerView<CommentItem>>(R.id.srv).apply {
            // Set once, on first access to the list view.
            isEnabled = false
        }
    }
    private val mCommentListAdapter: CommentListAdapter by lazy {
        CommentListAdapter().apply {
            this.commentType = (
                if (mIsListen)
                    "type_listen_chapter_comment" else "type_chapter_comment"
            )
            setLoadMoreListener { page ->
                loadComments(page)
            }
            // In listen mode the reply screen gets item.listen_id as novelId, otherwise
            // item.novel_id. The chapter id always comes from this dialog, not from the item.
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = if (mIsListen) item.listen_id else item.novel_id,
                            chapterId = mChapterId,
                            commentId = item.id,
                            commentType = if (mIsListen)
                                "type_listen_chapter_comment_reply"
                            else "type_chapter_comment_reply"
                        )
                    )
                    .navigation()
            }
            // Passes the adapter itself so deleteComment can remove the row after the server
            // confirms.
            deleteClickListener = { commentId, position ->
                deleteComment(this, commentId, position)
            }
        }
    }

    /**
     * Lazily built and reused for every new and edited comment. Its callback is submit, which
     * receives the dialog so it can clear or un-load it.
     */
    private val mCommentInputDialog: CommentInputDialog by lazy {
        CommentInputDialog(context, this::submit)
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_chapter_comment

    override fun getMaxHeight(): Int {
        // Caps the popup below the top of the screen. For example, a 2000px screen at density 3
        // subtracts 258px, giving 1742px.
        return ScreenUtils.getScreenHeight() - DensityUtils.dp2px(86)
    }

    override fun onCreate() {
        super.onCreate()
        AppState.isCommentShowing = false
        mSrv.setAdapter(mCommentListAdapter)
        // Wired here rather than in the lazy block, and it runs after setAdapter has created the
        // adapter.
        mCommentListAdapter.replyClickListener = { commentContent, img, commentId, mode ->
            submitComment(commentContent, img, commentId, mode)
        }
        findViewById<CommonTitleBarView>(R.id.baseToolBar).setOnLeftImageClickListener { dismiss() }

        findViewById<View>(R.id.bottom_cl).setOnClickListener {
            XPopup.Builder(context)
                .asCustom(mCommentInputDialog.apply { this.commentId = null })
                .show()
        }
    }

    /**
     * Only success is handled; on failure the list and header stay as they were. The total is used
     * for both the header text and updateData.
     */
    private fun renderComments(response: Result<ApiResponse<CommentListBean<CommentItem>>>) {
        response.onSuccess {
            mCommentCountTv.text = "全部本章评论 · ${it.data.total}"
            mSrv.updateData(it.data.data, it.data.total)
        }
    }

    private fun loadComments(page: Int) {
        if (mIsListen) {
            // The listen request passes null as its last argument.
            CommentRepository.getListenChapterCommentReplies(mNovelId, mChapterId, page, null)
                .observe(this, this::renderComments)
        } else {
            CommentRepository.getChapterComments(mNovelId, mChapterId, page).observe(
                this, this::renderComments
            )
        }
    }

    override fun onShow() {
        super.onShow()
        // Every time the popup appears, it reloads from page 1.
        loadComments(1)
    }

    /**
     * 评论
     */
    private fun submit(
        content: String,
        imagePath: String,
        dialog: CommentInputDialog,
        commentId: Int?
    ) {
        // The listen branch sends null where the other branch sends imagePath, so any chosen image
        // is not uploaded here.
        if (mIsListen) {
            //听书评论
            CommentRepository.addListenChapterCommentReply(
                mNovelId,
                mChapterId,
                content,
                null, commentId
            ).observe(this) { response ->
                response.onSuccess { res ->
                    if (res.code == 200) {
                        dialog.clearInput()
                        // With a commentId this is an edit, so the returned item replaces the
                        // entry with the same id. If no entry matches, indexOfFirst yields -1.
                        commentId?.let {
                            val position =
                                mCommentListAdapter.data.indexOfFirst { commentItem -> commentItem.id == commentId }
                            LogUtils.d("position:$position")
                            "修改成功".showToast()
                            mCommentListAdapter.setData(position, res.data)
                        } ?: kotlin.run {
                            "发表成功".showToast()
                            // A new comment is inserted at index 0, so it appears at the top of
                            // the list.
                            mCommentListAdapter.addData(0, res.data)
                        }
                        mCommentListAdapter.notifyDataSetChanged()
                    } else {
                        // hideLoading is called only on the error paths. On success, clearInput is
                        // called instead.
                        dialog.hideLoading()
                        res.message.showToast()
                    }
                }
                response.onFailure {
                    dialog.hideLoading()
                    it.message?.showToast()
                }
            }
        } else {
            // Same flow as the listen branch, but this request includes imagePath.
            CommentRepository.addComment(mNovelId, mChapterId, content, imagePath, commentId)
                .observe(this) { response ->
                    response.onSuccess { res ->
                        if (res.code == 200) {

                            dialog.clearInput()
                            commentId?.let {
                                val position =
                                    mCommentListAdapter.data.indexOfFirst { commentItem -> commentItem.id == commentId }
                                LogUtils.d("position:$position")
                                "修改成功".showToast()
                                mCommentListAdapter.setData(position, res.data)
                            } ?: kotlin.run {
                                "发表成功".showToast()
                                mCommentListAdapter.addData(0, res.data)
                            }
                            mCommentListAdapter.notifyDataSetChanged()
                        } else {
                            dialog.hideLoading()
                            res.message.showToast()
                        }
                    }
                    response.onFailure {
                        dialog.hideLoading()
                        it.message?.showToast()
                    }
                }
        }
    }

    /**
     * 删除评论
     */
    private fun deleteComment(adapter: CommentListAdapter, commentId: Int, position: Int) {
        if (mIsListen) {
            // position goes to the repository as well as to removeAt. A failed request is not
            // handled, so the row stays.
            CommentRepository.deleteListenChapterCommentReply(commentId, position)
                .observe(this) { response ->
                    response.onSuccess {
                        if (it.code == 200) {
                            "删除成功".showToast()
                            // Removes the row at the position captured when delete was tapped.
                            adapter.removeAt(position)
                        } else {
                            it.message.showToast()
                        }
                    }
                }
        } else {
            CommentRepository.deleteChapterComment(commentId, position).observe(this) { response ->
                response.onSuccess {
                    if (it.code == 200) {
                        "删除成功".showToast()
                        adapter.removeAt(position)
                    } else {
                        it.message.showToast()
                    }
                }
            }
        }
    }

    /**
     * Fills the shared input dialog with the comment's text, images and id, so its submit goes
     * down the edit path for that comment.
     */
    private fun submitComment(
        commentContent: String,
        img: List<String>,
        commentId: Int,
        mode: Int,
    ) {
        XPopup.Builder(context).asCustom(
            mCommentInputDialog.apply {
                this.mContent = commentContent
                this.mImagePathList = img.toMutableList()
                this.commentId = commentId
            }
        ).show()
    }


}
