/*
 * Shows a column article above its paged comment list. The article detail fills a header view, and
 * the bottom bar and header offer liking, collecting, commenting, rewarding and paying. Every
 * action goes to ColumnArticleDetailModel, and initEarly observes each result. A result either
 * calls setArticleId again to refresh the detail or reloads comments from page 1. initEarly reads
 * mArticleId, so the route's injected value must be in place by then.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.column2.ColumnArticleDetailBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding
import com.dalrevex.module_column.databinding.ColumnArticleDetailHeaderLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnArticleDetailModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRewardBottomDialog
import com.dalrevex.module_column.ui.dialog.ColumnSubBottomDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.union_basic.ext.showToast

/**
 * 专栏文章详情: the article (title, author, text) above its comments. Opened with "mArticleId".
 */
@Route(path = "/column/activity/column_article_detail")
class ColumnArticleDetailActivity : BaseBindingActivity<ColumnActivityArticleDetailBinding>() {

    /**
     * Set from the route's "mArticleId" extra and stays 0 when none is passed.
     */
    @Autowired
    @JvmField
    var mArticleId = 0

    private val viewModel by viewModels<ColumnArticleDetailModel>()

    private val header by lazy { ColumnArticleDetailHeaderLayoutBinding.inflate(layoutInflater) }

    private val adapter by lazy {
        ColumnCommentListAdapter().apply {
            setLoadMoreListener { loadComments(it) }
            // Deleting sends only the comment id to requestDeletePost; the second argument is
            // ignored.
            deleteListener = { commentId, _ -> viewModel.requestDeletePost(commentId) }
        }
    }

    private val inputDialog by lazy {
        // An empty image JSON is sent as null. The posted comment's result comes back through
        // getComments(), whose observer clears and closes this dialog.
        CommentInputDialog(this) { content, imgJson, _, _ ->
            viewModel.requestComments(mArticleId, content, imgJson.ifEmpty { null })
        }
    }

    private fun loadComments(page: Int) {
        if (page == 1) binding.articleSrv.mReload = true
        // Every comment page is requested through requestArticlePage with the last two arguments
        // null, and the result arrives via articlePage.
        viewModel.requestArticlePage(mArticleId, page, null, null)
    }

    private fun showArticle(article: ColumnArticleDetailBean) {
        binding.barView.setTitle(article.title)
        header.apply {
            articleTitleTv.text = article.title
            authorNameTv.text = article.author_nickname
            columnTitleTv.text = article.category_name
            // create_time is in seconds, hence the factor of 1000 for the millisecond formatter.
            timeTv.text = TimeUtils.millis2String(article.create_time * 1000L, "yyyy-MM-dd HH:mm")
            authorAvatarCav.loadAvatar(article.user_id, article.user_head)
            rewardCountTv.text = article.reward_count.toString()
            contentCwv.setHtml(article.content)
        }
        // An article sold for a price and not yet bought shows the pay bar.
        binding.rlCharge.isVisible = article.is_pay == 0 && article.price != "0"
        binding.tvPay.text = "${article.price}书币 阅读全文"
        binding.tvPay.setOnClickListener {
            XPopup.Builder(this).asCustom(ColumnSubBottomDialog(this).apply {
                mColumnId = article.column_id
                mArticleId = article.id
                mPrice = article.price
                // Inside this apply block mArticleId is the dialog's own field, set to article.id
                // just above. A successful purchase re-sends that id to reload the detail so
                // is_pay can hide the pay bar.
                mSubSuccess = { viewModel.setArticleId(mArticleId) }
            }).show()
        }
        binding.bottomCl.likeTv.text = article.like_count.toString()
        binding.bottomCl.likeTv.isSelected = article.isding == 1
        binding.bottomCl.collectionTv.isSelected = article.is_coll == 1
    }

    override fun initView() {
        adapter.addHeaderView(header.root)
        // The article stays on screen above an empty comment list.
        adapter.headerWithEmptyEnable = true
        binding.articleSrv.setAdapter(adapter)
        binding.articleSrv.setOnRefreshListener { loadComments(1) }
        binding.bottomCl.tvComment.setOnClickListener {
            XPopup.Builder(this).asCustom(inputDialog).show()
        }
        binding.bottomCl.likeTv.setOnClickListener {
            // Selected means already liked, so a tap sends 2 to undo and 1 to like. The icon
            // itself flips only when likeResult succeeds.
            viewModel.requestLike(if (it.isSelected) 2 else 1, mArticleId)
        }
        binding.bottomCl.collectionTv.setOnClickListener {
            // Sends 0 to remove a collected article and 1 to collect it.
            viewModel.requestCollect(mArticleId, if (it.isSelected) 0 else 1)
        }
        header.rewardTv.setOnClickListener {
            XPopup.Builder(this).asCustom(ColumnRewardBottomDialog(this).apply {
                // The label is needed because the dialog has its own mArticleId that would
                // otherwise shadow the activity's.
                mArticleId = this@ColumnArticleDetailActivity.mArticleId
                mRewardSuccess = { viewModel.setArticleId(this@ColumnArticleDetailActivity.mArticleId) }
            }).show()
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setArticleId(mArticleId)
        // setArticleId just above starts the detail load whose result this observer renders into
        // the header.
        observeData(viewModel.articleDetail) { result ->
            result.getOrNull()?.let { showArticle(it.data) }
        }
        // The refresh spinner is turned off in onComplete, and a successful page hands its items
        // and total to the list.
        observeResult(viewModel.articlePage, onComplete = { binding.articleSrv.isRefreshing = false }) { result ->
            result.getOrNull()?.let { binding.articleSrv.updateData(it.data.data, it.data.total) }
        }
        observeData(viewModel.getComments()) { result ->
            result.getOrNull()?.let {
                inputDialog.clearInput()
                inputDialog.dismiss()
                "发表成功".showToast()
                // Reloading from page 1 puts the new comment into the list.
                loadComments(1)
            }
        }
        observeData(viewModel.deletePostResult) { result ->
            result.getOrNull()?.let {
                "删除成功".showToast()
                loadComments(1)
            }
        }
        observeData(viewModel.likeResult) { result ->
            result.getOrNull()?.let {
                // The local selection flips at once, and the detail reloads so like_count catches
                // up.
                binding.bottomCl.likeTv.isSelected = !binding.bottomCl.likeTv.isSelected
                viewModel.setArticleId(mArticleId)
            }
        }
        observeData(viewModel.collectResult) { result ->
            result.getOrNull()?.let {
                // Only the selection flips, and the detail is not reloaded.
                binding.bottomCl.collectionTv.isSelected = !binding.bottomCl.collectionTv.isSelected
            }
        }
        // Loads the first comment page as soon as the screen starts.
        loadComments(1)
    }
}
