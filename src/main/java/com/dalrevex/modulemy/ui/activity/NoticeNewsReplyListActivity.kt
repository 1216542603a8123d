/*
 * Shows one comment as a list header above its paged replies, and lets the user reply to, edit and
 * delete comments. initEarly loads page 1 and registers observers on the view model's results,
 * while initView attaches the header, the adapter and pull-to-refresh. Reply and edit results
 * clear the input and reload page 1. Deleting the header comment closes the screen, and deleting a
 * reply removes one adapter row. Every popup reuses the single inputDialog, and each opener
 * replaces its mCommentSendBlock, so the send action is whatever the most recent opener set.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.databinding.MyHeaderCommentReplyBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsReplyModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField
import app.util.hasText

/**
 * 我的资讯评论回复列表
 */
@Route(path = "/my/activity/my_notice_news_reply_list")
class NoticeNewsReplyListActivity : BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {
    @Autowired
    @JvmField
    var mCommentId = 0
    @Autowired
    @JvmField
    var mArticleId = 0
    private val viewModel by viewModels<NoticeNewsReplyModel>()
    /**
     * Built once on first use. Fields that one opener sets, such as mContent or mUserName, stay on
     * the shared dialog for later openers that do not overwrite them.
     */
    private val inputDialog by lazy {
        CommentInputDialog(this).apply {
            mImageCount = 0
        }
    }

    /**
     * Inflated without a parent and rebound with MyHeaderCommentReplyBinding.bind each time
     * results arrive, so count and comment updates land in this same view instance.
     */
    private val headerView by lazy { LayoutInflater.from(this).inflate(R.layout.my_header_comment_reply, null) }

    private fun bindCommentItem(binding: MyHeaderCommentReplyBinding, item: CommentItem) {
        binding.headerCiv.apply {
            bindUser(item.resolveUserNickname(), item.resolveUserId(), item.resolveUserHead(), item.resolveAvatarFrameImage())
            bindContent(
                item.commentContent,
                if (item.resolveTouserNickname().hasText() && item.replyPid != item.replyRid) {
                    1
                } else {
                    0
                },
                item.resolveTouserNickname(),
                item.resolveToUid(),
                item.is_delete == 1
            )
            setMoreVisible(true)
            // create_time is multiplied by 1000L so the millisecond value is computed as a Long;
            // 1,700,000,000 times 1000 would overflow an Int.
            setTime(TimeUtils.millis2String(item.create_time * 1000L))
            setReplyCount(item.replyCount, false)
            setLikeInfo(item.id, item.likeNum, item.isLikeTrue())
            editClickListener = {
                XPopup.Builder(this@NoticeNewsReplyListActivity).asCustom(inputDialog.apply {
                    mContent = item.commentContent
                    commentId = item.id
                    // The commentId that the dialog passes back, set above to item.id, goes to
                    // submitReply, and the replyResult observer then reloads page 1.
                    mCommentSendBlock = { content: String, _: String, _: CommentInputDialog, commentId: Int? ->
                        //编辑评论
                        viewModel.submitReply(mArticleId, content, commentId)
                    }
                }).show()
            }
            // Its result arrives through detailResult, whose observer shows a deletion toast and
            // finishes the activity.
            deleteClickListener = {
                viewModel.requestDetail(item.id, -1)
            }
        }
    }

    private val commentAdapter by lazy {
        NoticeNewsCommentListAdapter().apply {
            // The adapter supplies the page number to load; loadPage marks a reload only for page
            // 1.
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                XPopup.Builder(context).asCustom(inputDialog.apply {
                    mUserName = item.getUserNickname()
                    // Posts a reply under mCommentId aimed at the tapped reply's id, reported back
                    // through editResult.
                    mCommentSendBlock = { content: String, _: String, _: CommentInputDialog, commentId: Int? ->
                        //发表评论
                        viewModel.submitEdit(mCommentId, content, item.getId())
                    }
                }).show()
            }
            editCallback = { content, picUrls, radarId, _ ->
                XPopup.Builder(context).asCustom(inputDialog.apply {
                    mContent = content
                    commentId = radarId
                    mCommentSendBlock = { content: String, _: String, _: CommentInputDialog, commentId: Int? ->
                        //编辑评论
                        viewModel.submitReply(mArticleId, content, commentId)
                    }
                }).show()
            }
            // The listResult observer removes the row at the index returned as callBackData.
            deleteCallback = { page, pageSize ->
                viewModel.requestList(page, pageSize)
            }
        }
    }

    private fun onEditClick(view: View) {
        XPopup.Builder(this).asCustom(inputDialog.apply {
            // Unlike the item-click path, this sends no target id, so the reply goes to mCommentId
            // itself.
            mCommentSendBlock = { content: String, _: String, _: CommentInputDialog, commentId: Int? ->
                //发表评论
                viewModel.submitEdit(mCommentId, content)
            }
        }).show()
    }

    private fun onRefreshRequested() {
        loadFirstPage()
    }

    private fun loadFirstPage() {
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.requestPage(mCommentId, page)
    }

    @SuppressLint("SetTextI18n")
    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadFirstPage()
        // onComplete stops the refresh spinner whether or not data arrived. A null from getOrNull
        // leaves the list and header unchanged.
        viewModel.pageResult.observeResult(onComplete = {
            binding.articleSrv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { data ->
                val block = data.data
                binding.articleSrv.updateData(block.data, block.total)
                MyHeaderCommentReplyBinding.bind(headerView).countTv.text = "${block.total}条评论"
                block.comment?.let { item ->
                    bindCommentItem(MyHeaderCommentReplyBinding.bind(headerView), item)
                }
            }
        }
        viewModel.replyResult.observeResult(onComplete = {
            inputDialog.hideLoading()
        }) {
            // This is a plain let, not ?.let, so the clearing, toast and reload happen for every
            // result this block receives, whatever getOrNull returns.
            it.getOrNull().let { _ ->
                inputDialog.clearInput()
                "修改成功".showToast()
                loadFirstPage()
            }
        }
        viewModel.editResult.observeResult(onComplete = {
            inputDialog.hideLoading()
        }) {
            it.getOrNull().let { _ ->
                inputDialog.clearInput()
                "发表成功".showToast()
                loadFirstPage()
            }
        }
        viewModel.detailResult.observeKt {
            it.getOrNull()?.let {
                "删除成功".showToast()
                finish()
            }
        }
        viewModel.listResult.observeKt {
            it.getOrNull()?.let { response ->
                "删除成功".showToast()
                response.callBackData?.let {
                    (it as? Int)?.let {
                        commentAdapter.removeAt(it)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.barView.setTitle("评论详情")
        binding.bottomLayout.commentTv.setOnClickListener(this::onEditClick)
        // Attaches the same headerView instance that the pageResult observer fills.
        commentAdapter.addHeaderView(headerView)
        binding.articleSrv.setAdapter(commentAdapter)
        binding.articleSrv.setOnRefreshListener {
            onRefreshRequested()
        }
    }
}
