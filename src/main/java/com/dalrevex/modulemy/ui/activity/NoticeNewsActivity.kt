/*
 * Shows one article's detail screen for the id in mId. It fetches the article and its comments,
 * renders the article in a header view above a paged comment list, and lets the user post, reply
 * to and delete comments. reload() starts both fetches. The observers registered in initEarly send
 * each result to the header, the list, the shared comment dialog or a toast. The header view,
 * comment dialog and adapter are lazy single instances that every refresh, post and reply reuses.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.databinding.MyNoticeNewsDetailHeaderLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import app.bean.ArticleInfo

@Route(path = "/my/activity/my_notice_news")
class NoticeNewsActivity : BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {

    @JvmField
    @Autowired
    var mId: Int = 0

    private val viewModel by viewModels<NoticeNewsModel>()

    private val commentDialog: CommentInputDialog by lazy {
        CommentInputDialog(this)
            .apply {
                mImageCount = 0
            }
    }

    private val headerView by lazy {
        // Inflated once with no parent. Later results bind to this same view, so a refresh updates
        // the header in place instead of adding another one.
        LayoutInflater.from(this).inflate(R.layout.my_notice_news_detail_header_layout, null)
    }

    private fun bindHeader(binding: MyNoticeNewsDetailHeaderLayoutBinding, article: ArticleInfo) {
        binding.tvTitle.text = article.articleName
        // articleAddtime is in seconds and the formatter takes milliseconds, so 1700000000 becomes
        // 1700000000000 before formatting.
        binding.timeTv.text = TimeUtils.millis2String(article.articleAddtime * 1000L)
        binding.contentCwv.setHtml(article.articleContent)
    }

    private val commentAdapter by lazy {
        NoticeNewsCommentListAdapter()
            .apply {
                // The adapter passes the next page number. loadComments sets the list's reload
                // flag only when that number is 1.
                setLoadMoreListener { loadComments(it) }
                setOnItemClickListener { _, _, position ->
                    val item = data[position]
                    ARouter.getInstance()
                        .build("/my/activity/my_notice_news_reply_list")
                        .withInt("mCommentId", item.getId())
                        .withInt("mArticleId", mId)
                        .navigation()
                }
                // Editing reuses the shared dialog, filled with the comment's text, its non-null
                // image paths and commentId. Sending then posts a reply whose replyPid is the id
                // the dialog hands back.
                editCallback = { text, image, commentId, _ ->
                    XPopup.Builder(context)
                        .asCustom(commentDialog.apply {
                            mContent = text
                            mImagePathList = image.filterNotNull().toMutableList()
                            this.commentId = commentId
                            // This replaces the dialog's send block. onCommentButtonClick sets its
                            // own block each time, so a plain comment does not go out as a reply.
                            mCommentSendBlock = { content, _, _, id ->
                                viewModel.submitReply(mId, content, replyPid = id)
                            }
                        })
                        .show()
                }
                // The list position rides along with the delete request. It comes back as
                // callBackData in detailResult, where that row is removed.
                deleteCallback = { id, position ->
                    viewModel.requestDetail(id, position)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initEarly() {
        super.initEarly()
        showLoading()
        reload()
        observeDataWithStateView(viewModel.noticeResult, true, onError = {
            binding.articleSrv.setRefreshing(false)
        }, block = { result ->
            result.getOrNull()?.let {
                // type 2 is news, 3 an event, anything else a notice
                binding.barView.setTitle(
                    when (it.data.typeId) {
                        2 -> "新闻"
                        3 -> "活动"
                        else -> "公告"
                    }
                )
                // bind() wraps the already inflated headerView, so nothing new is created on each
                // result.
                val bind = MyNoticeNewsDetailHeaderLayoutBinding.bind(headerView)
                bindHeader(bind, it.data)
                binding.articleSrv.setRefreshing(false)
            }
        })

        observeResult(viewModel.pageResult, onComplete = {
            binding.articleSrv.setRefreshing(false)
        }, block = { result ->
            result.getOrNull()?.let {
                val page = it.data
                binding.articleSrv.updateData(page.dataList, page.totalCount)
                // The count shows the server's total, not the rows loaded so far. For example, 45
                // comments with 10 loaded still reads 45条评论.
                MyNoticeNewsDetailHeaderLayoutBinding.bind(headerView).commentCountTv.text =
                    "${page.totalCount}条评论"
            }
        })

        // A successful post clears the dialog and reloads page 1 so the new comment appears. The
        // dialog's loading state is hidden on completion either way.
        observeResult(
            viewModel.replyResult,
            onComplete = {
                commentDialog.hideLoading()
            },
            block = {
                commentDialog.clearInput()
                "发表成功".showToast()
                loadComments(1)
            }
        )

        observeKt(
            viewModel.detailResult,
            block = {
                it.getOrNull()?.let {
                    "删除成功".showToast()
                    (it.callBackData as? Int)?.let {
                        commentAdapter.removeAt(it)
                    }

                }
            })
    }

    override fun initView() {
        binding.bottomLayout.commentTv.setOnClickListener(this::onCommentButtonClick)
        // The header is added to the adapter before the adapter goes to the list, so the article
        // sits above the first comment.
        commentAdapter.addHeaderView(headerView)
        binding.articleSrv.setAdapter(commentAdapter)
        binding.articleSrv.setOnRefreshListener {
            onRefreshAction()
        }
    }

    private fun onCommentButtonClick(view: View) {
        XPopup.Builder(this)
            .asCustom(commentDialog.apply {
                mCommentSendBlock = { content, _, _, _ ->
                    viewModel.submitReply(mId, content)
                }
            })
            .show()
    }

    private fun onRefreshAction() {
        reload()
    }

    /**
     * Used for both the first load and pull-to-refresh. It re-requests the article and restarts
     * comments at page 1.
     */
    private fun reload() {
        viewModel.requestNotice(mId)
        loadComments(1)
    }

    private fun loadComments(mPage: Int) {
        // Only page 1 sets mReload on the list. Later pages leave the flag as it is.
        if (mPage == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.requestPage(
            mId, mPage
        )
    }

}
