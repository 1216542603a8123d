/*
 * Shows the replies under one column comment, with that comment pinned as a list header, and lets
 * the user reply, edit and delete. Pages are fetched through the view model by loadPage, and
 * observers set up in initEarly fill the header and the list from each response. Sending or
 * deleting also goes through the view model; a successful send reloads page 1, and a successful
 * delete updates the list. Every input popup reuses one lazily built CommentInputDialog, and each
 * caller sets its own send block before showing it.
 */
package com.dalrevex.module_column.ui.activity

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnCommentReplyLayoutBinding
import com.dalrevex.module_column.databinding.ColumnHeaderCommentReplyBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnCommentListModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse

@Route(path = "/column/activity/column_comment_list")
class ColumnCommentListActivity : BaseBindingActivity<ColumnCommentReplyLayoutBinding>() {
    /**
     * Marked for ARouter injection from the route extras; it is passed as the article id in every
     * comment request.
     */
    @Autowired @JvmField
    var mArticleId: Int = 0

    /**
     * The comment whose replies are listed; it is used to fetch pages and as the reply target of
     * the bottom bar.
     */
    @Autowired @JvmField
    var mCommentId: Int = 0

    private var mReplyCommentId = 0

    private val adapter by lazy {
        // Tapping a row opens the shared input dialog as a reply to that row, passing the tapped
        // comment's id as the reply target.
        ColumnCommentListAdapter().apply {
            sourceType = "type_column_comment_reply"
            // the comment replied to heads the list even before the first reply
            headerWithEmptyEnable = true
            // The adapter reports the page it wants, which goes straight to loadPage.
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                val itemBody = data[position]
                val popup = XPopup.Builder(context)
                popup.asCustom(obtainInputDialog().apply {
                    mUserName = itemBody.resolveUserNickname()
                    mCommentSendBlock = { content, imgPathList, _, commentId ->
                        viewModel.requestComment(mArticleId, content, imgPathList, itemBody.id)
                    }
                }).show()
            }

            // Row deletes pass the adapter's own type; the header delete passes -1, which the
            // delete observer checks for.
            deleteListener = { commentId, type ->
                viewModel.requestDelete(commentId, type)
            }
        }
    }

    /**
     * Marks a reload only when page is 1, so refresh and post-send reloads are told apart from
     * load-more pages.
     */
    private fun loadPage(page: Int) {
        binding.smartRecyclerView.mReload = page == 1
        viewModel.requestCommentPage(mCommentId, page)
    }

    private val viewModel by viewModels<ColumnCommentListModel>()
    /**
     * A single instance that every popup reuses. Fields set by an earlier opening stay on it
     * unless the next caller overwrites them.
     */
    private val inputDialog by lazy { CommentInputDialog(this) }

    //是回复列表最顶部item
    private val headerView by lazy { LayoutInflater.from(this).inflate(R.layout.column_header_comment_reply, null) }

    /**
     * Fills the inflated header from the comment being replied to, and wires its edit and delete
     * actions.
     */
    private fun bindHeader(itemBody: CommentItem, total: Int) {
        mReplyCommentId = itemBody.id
        val header = ColumnHeaderCommentReplyBinding.bind(headerView)

        header.headerCiv.run {
            setTargetInfo("column_article_post", itemBody.commentContent, itemBody.id)
            setUserInfo(
                itemBody.resolveUserNickname(),
                itemBody.resolveUserId(),
                itemBody.resolveUserHead(),
                itemBody.resolveAvatarFrameImage()
            )

            //设置内容
            setContent(
                itemBody.commentContent,
                itemBody.reply_type,
                itemBody.resolveTouserNickname(),
                itemBody.resolveToUid(),
                itemBody.is_delete == 1
            )

            setMoreButtonVisible(true)
            setDividerVisible(false)
            setBadges(itemBody.isBestTrue(), itemBody.isTopTrue())
            // The timestamp is multiplied by 1000 to convert seconds to milliseconds, so 1700
            // becomes 1700000.
            setTime(itemBody.create_time * 1000L)

            setReplyCount(itemBody.replyCount, false)
            setLikeStatus(itemBody.id, itemBody.likeNum, itemBody.isLikeTrue())
            setImageData(itemBody.resolveImgList())

            setLevel(itemBody.resolveUserId(), itemBody.user?.userFinanceLevel ?: 0)

            // Editing prefills the dialog with the header comment's text and images. On send, it
            // passes a null reply target and the comment's id as the id to edit.
            editClickListener = {
                val popup = XPopup.Builder(context)
                popup.asCustom(obtainInputDialog().apply {
                    mContent = itemBody.commentContent
                    mImagePathList = itemBody.resolveImgList().toMutableList()
                    commentId = itemBody.id
                    mCommentSendBlock = { content, imgPathList, _, commentId -> viewModel.requestComment(mArticleId, content, imgPathList, null, commentId) }
                }).show()
            }

            deleteClickListener = {
                viewModel.requestDelete(itemBody.id, -1)
            }
        }

        // With a total of 12, the text reads "12条评论".
        header.countTv.text = "${total}条评论"
    }

    override fun initEarly() {
        super.initEarly()
        // The loading view shows before the first page request. This observer only turns
        // refreshing off and does not dismiss loading.
        showLoading()

        loadPage(1)

        observeData(
            viewModel.getCommentPageData(),
            false,
            {
                // Runs as the observer's extra callback to stop the pull-to-refresh spinner.
                binding.smartRecyclerView.setRefreshing(false)
            },
            block = {
                it.getOrNull()?.let { response ->
                    response.data.replyBean?.let { reply ->
                        bindHeader(reply, response.data.total)
                    } ?: response.data.comment?.let { comment ->
                        bindHeader(comment, response.data.total)
                    }

                    binding.smartRecyclerView.updateData(response.data.data, response.data.total)
                }
            }
        )

        observeData(
            viewModel.commentResult,
            false,
            { inputDialog.hideLoading() },
            block = {
                it.getOrNull()?.let {
                    // After a successful send, the input is cleared and page 1 is reloaded so that
                    // the new or edited comment appears.
                    inputDialog.clearInput()
                    "发表成功".showToast()
                    loadPage(1)
                }
            }
        )

        // callBackData of -1 marks the header delete, which only dismisses loading. Any other Int
        // is passed to removeAt, so it is used as an adapter position.
        observeData(
            viewModel.deleteResult,
            block = {
                (it.getOrNull() as? ApiResponse<*>)?.let { response ->
                    "删除成功".showToast()
                    (response.callBackData as? Int)?.let { commentId ->
                        if (commentId == -1) dismissLoading()
                        else adapter.removeAt(commentId)
                    }
                }
            }
        )
    }

    override fun initView() {
        //禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The header is attached before the adapter is handed to the list.
        adapter.addHeaderView(headerView)
        binding.smartRecyclerView.setAdapter(adapter)


        // Editing a list row works like editing the header. The row's id goes in as the edit id,
        // and no reply target is given.
        adapter.editListener = { commentContent, img, commentId, touserUid ->
            val popup = XPopup.Builder(this)
            popup.asCustom(obtainInputDialog().apply {
                mContent = commentContent
                mImagePathList = img.toMutableList()
                //eidt comment comment.id
                this.commentId = commentId
                mCommentSendBlock = { content, imgPathList, _, id ->
                    viewModel.requestComment(mArticleId, content, imgPathList, null, id)
                }
            }).show()
        }

        binding.smartRecyclerView.setOnRefreshListener {
            loadPage(1)
        }

        // The bottom bar opens the dialog as a reply to the listed comment, mCommentId.
        binding.bottomCl.root.setOnClickListener {
            val popup = XPopup.Builder(this)
            popup.asCustom(obtainInputDialog().apply {
                mCommentSendBlock = { content, imgPathList, _, commentId ->
                    viewModel.requestComment(mArticleId, content, imgPathList, mCommentId)
                }
            }).show()
        }
    }

    /**
     * Maps "type_column_comment" to its reply type. Any other type is returned unchanged.
     */
    private fun toReplyType(type: String): String {
        return when (type) {
            "type_column_comment" -> "type_column_comment_reply"
            else -> type
        }
    }

    /**
     * Returns the shared dialog rather than a new one, so every caller gets the same instance.
     */
    private fun obtainInputDialog(): CommentInputDialog {
        return inputDialog
    }
}
