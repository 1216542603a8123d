/*
 * Lists chapter comments and replies for one novel in a paged, refreshable recycler view.
 * mIsListen switches between the listen-episode and text-chapter variants. Paging and
 * pull-to-refresh both go through loadData, which only sets view-model parameters; the results
 * come back through observers registered in afterInitData and are pushed into the recycler view.
 * Tapping a row opens the reply screen, while a row's more button opens a dialog whose edit path
 * reuses one shared input dialog and whose delete path removes the row once the view model reports
 * success.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.ChapterPostModel
import com.dalrevex.modulenovel.ui.adapter.ChapterPostListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * Every request and navigation built here reads the two injected fields, so they must be set
 * before afterInitData issues the first load.
 */
@Route(path = "/novel/fragment/my_chapter_post_list")
class MyChapterPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Novel whose posts are requested; it keeps its default of 0 if the router injects nothing.
     */
    @Autowired
    @JvmField
    var mNovelId: Int = 0

    /**
     * Selects the listen variant: episode ids instead of chapter ids, the comment-list request
     * instead of the reply-list request, and the listen reply comment type.
     */
    @Autowired
    @JvmField
    var mIsListen: Boolean = false

    private val viewModel by viewModels<ChapterPostModel>()
    /**
     * Built lazily so its listeners can reach the view model and dialogs; load-more passes the
     * page number it reports straight to loadData.
     */
    private val adapter by lazy {
        ChapterPostListAdapter().apply {
            setLoadMoreListener {
                loadData(it)
            }
            setOnItemClickListener { _, _, position ->
                data[position]?.let {
                    // Reply rows send both the parent commentId and their own replyRid, so the
                    // reply screen can target that specific reply.
                    if (it.action == "reply") {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    if (mIsListen) {
                                        // Listen posts are keyed by episode id and text posts by
                                        // chapter id; the same choice recurs in the edit request
                                        // below.
                                        it.episode.episodeId
                                    } else {
                                        it.chapterId
                                    },
                                    commentId = it.commentId,
                                    replyId = it.replyRid,
                                    isShowNovelInfo = true,
                                    isShowCommentChecked = true,
                                    commentType = if (mIsListen) {
                                        "type_listen_chapter_comment_reply"
                                    } else {
                                        "type_chapter_comment_reply"
                                    },
                                )
                            )
                            .navigation()
                    } else {
                        // Non-reply rows send no replyId, and a commentId of 0 or less falls back
                        // to actionId, e.g. commentId 0 with actionId 57 opens comment 57.
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    if (mIsListen) {
                                        it.episode.episodeId
                                    } else {
                                        it.chapterId
                                    },
                                    commentId = if (it.commentId > 0) {
                                        it.commentId
                                    } else {
                                        it.actionId
                                    },
                                    isShowNovelInfo = true,
                                    isShowCommentChecked = true,
                                    commentType = if (mIsListen) {
                                        "type_listen_chapter_comment_reply"
                                    } else {
                                        "type_chapter_comment_reply"
                                    },
                                )
                            )
                            .navigation()
                    }

                }

            }
            // Only the more button is registered, so the child-click listener below fires for that
            // view alone.
            addChildClickViewIds(R.id.more_ibtn)
            setOnItemChildClickListener { _, _, position ->
                XPopup.Builder(context).run {
                    asCustom(
                        moreDialog?.apply {
                            // Falls back to user id 0 when no user info is stored.
                            mUserId = MyUtils.getUserInfo()?.userId ?: 0
                            data[position]?.let {
                                editClickListener = {
                                    XPopup.Builder(this@MyChapterPostListFragment.activity).asCustom(inputDialog.apply {
                                        //回复只有一张图片，最多可输入1000
                                        if (it.action == "reply") {
                                            mImageCount = 1
                                            mMaxLength = 1000
                                            mMinLength = 2
                                        } else {
                                            // Non-reply posts allow 3 images and 12 to 5000
                                            // characters.
                                            mImageCount = 3
                                            mMaxLength = 5000
                                            mMinLength = 12
                                        }
                                        // Prefills the dialog with the current text and a mutable
                                        // copy of the images, so editing in the dialog does not
                                        // change the row's own list.
                                        mContent = it.content
                                        mImagePathList = it.img.toMutableList()
                                        // The dialog is given actionId, while the request built
                                        // below sends the row's commentId and replyRid.
                                        commentId = it.actionId
                                        // isSpoiled travels in the id field. Listen rows always
                                        // use the listen reply type; otherwise action chooses
                                        // between the reply type and the plain chapter comment
                                        // type.
                                        mCommentSendBlock = { content, imgs, _, isSpoiled ->
                                            viewModel.setAddCommentParams(
                                                AddCommentRequestBean(
                                                    mNovelId,
                                                    if (mIsListen) {
                                                        it.episode.episodeId
                                                    } else {
                                                        it.chapterId
                                                    },
                                                    commentId = it.commentId,
                                                    replyRid = it.replyRid,
                                                    content = content,
                                                    img = imgs,
                                                    id = isSpoiled,
                                                ),
                                                if (mIsListen) {
                                                    "type_listen_chapter_comment_reply"
                                                } else if (it.action == "reply") {
                                                    "type_chapter_comment_reply"
                                                } else {
                                                    "type_chapter_comment"
                                                }
                                            )
                                        }
                                    }).show()
                                }

                                // The row position goes with the delete request; typedResult later
                                // treats an Int callBackData as the index to remove.
                                deleteClickListener = {
                                    viewModel.setTypedParams(
                                        it.actionId,
                                        position,
                                        if (mIsListen) {
                                            "type_listen_chapter_comment_reply"
                                        } else if (it.action == "reply") {
                                            "type_chapter_comment_reply"
                                        } else {
                                            "type_chapter_comment"
                                        }
                                    )
                                }
                            }
                        }
                    )
                }.show()
            }
        }
    }

    /**
     * One input dialog is shared by every edit action, so each edit overwrites its limits, text,
     * images and send block.
     */
    private val inputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    private val moreDialog by lazy {
        activity?.let {
            CommentMoreDialog(it)
        }
    }

    // Loads the given page; the first page also marks the list for a full reload
    private fun loadData(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        // Listen mode requests the comment list and text mode the reply list; each has its own
        // result observed in afterInitData.
        if (mIsListen) {
            viewModel.setCommentListParams(mNovelId, page)
        } else {
            viewModel.setReplyListParams(mNovelId, page)
        }
    }

    override fun initData() {
        // Pull-to-refresh always restarts from page 1.
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        // Issues the first page request before the observers for list, edit and delete results are
        // registered.
        showLoading()
        loadData(1)
        // On completion the refresh indicator stops; on success the page items and total count go
        // to the recycler view.
        viewModel.replyListResult.observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }) {
            it.getOrNull()?.let {
                binding.srv.updateData(
                    it.data.dataList,
                    it.data.totalCount
                )
            }
        }
        // Same handling as the reply list, for the listen-mode comment list.
        viewModel.commentListResult.observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }) {
            it.getOrNull()?.let {
                binding.srv.updateData(
                    it.data.dataList,
                    it.data.totalCount
                )
            }
        }
        // Completion hides the input dialog's spinner; on success the input is cleared, a toast is
        // shown and the list reloads from page 1 so the edited text appears.
        viewModel.addCommentResult.observeResult(
            onComplete = {
                inputDialog.hideLoading()
            }) {
            it.getOrNull()?.let {
                inputDialog.clearInput()
                showToast("修改成功")
                binding.srv.mReload = true
                loadData(1)
            }
        }
        viewModel.typedResult.observeResult {
            it.getOrNull()?.let {
                showToast("删除成功")
                it.callBackData?.let {
                    // A callBackData of -1 only dismisses the loading view; any other Int is used
                    // as the adapter position to remove, e.g. 3 removes the fourth row.
                    if (it is Int) {
                        if (it == -1) {
                            dismissLoading()
                        } else {
                            adapter.removeAt(it)
                        }
                    }
                }
            }
        }
    }
}
