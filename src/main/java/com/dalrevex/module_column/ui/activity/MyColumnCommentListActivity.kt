/*
 * Shows the signed-in user's comments in a refreshable, paginated list, where they can open the
 * article or the comment thread, or edit or delete a comment. Adapter taps either navigate or fill
 * one shared "more" popup, whose edit and delete callbacks call the view model. initEarly loads
 * page 1 and observes the view model's results. Page results go to binding.srv, a successful edit
 * reloads page 1, and a successful delete removes the row whose index comes back in callBackData.
 * initView attaches the adapter and makes pull-to-refresh reload page 1 as well.
 */
package com.dalrevex.module_column.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.R
import com.dalrevex.module_column.logic.viewmodel.MyColumnCommentListModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.union_basic.ext.showToast
import app.column2.ColumnComment
import kotlin.jvm.JvmField

@Route(path = "/column/activity/my_column_comment_list")
class MyColumnCommentListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    /**
     * Marked for ARouter injection and keeps the default 0 unless filled. Every loadPage call
     * passes this value.
     */
    @Autowired
    @JvmField
    var mColumnId = 0

    private val mViewModel by viewModels<MyColumnCommentListModel>()

    // 评论输入
    private val mCommentInputDialog by lazy {
        // Created lazily and reused: each edit overwrites its content, images and comment id
        // before it is shown again.
        CommentInputDialog(this)
    }

    // 评论更多
    private val mCommentMoreDialog by lazy {
        // Shared by every row, so each tap on the more button resets its user, type, content and
        // id before showing it.
        CommentMoreDialog(this)
    }

    /** 适配器 */
    private val mAdapter by lazy {
        CommentAdapter(R.layout.column_item_my_column_comment_list).apply {
            // 注册子控件点击
            addChildClickViewIds(R.id.title_tv, R.id.more_ibtn)
            // The title opens the article detail for the row's articleId. The more button sets up
            // the shared popup with that row's comment.
            setOnItemChildClickListener { _, view, position ->
                if(view.id == R.id.title_tv) {
                    ARouter.getInstance()
                        .build("/column/activity/column_article_detail")
                        .withInt("mArticleId", this.data[position].articleId)
                        .navigation()
                } else if(view.id == R.id.more_ibtn) {
                    // 评论数据
                    val commentData = this.data[position]
                    val xPopup = XPopup.Builder(this.context)
                    // 初始化评论更多
                    val commentMoreDialog = mCommentMoreDialog
                    // Falls back to 0 when no user info is available.
                    commentMoreDialog.mUserId = MyUtils.getUserInfo()?.userId ?: 0
                    commentMoreDialog.mObjType = "column_article_post" //评论
                    commentMoreDialog.mObjContent = commentData.content
                    commentMoreDialog.mObjId = commentData.actionId
                    // Fills the input dialog with the comment's text, its images (copied into a
                    // mutable list) and its actionId. On send it calls loadComments with rid set
                    // to the response code, and the outcome arrives on listResult.
                    commentMoreDialog.editClickListener = {
                        val xPopup = XPopup.Builder(this@MyColumnCommentListActivity)
                        val commentInputDialog = mCommentInputDialog
                        commentInputDialog.mContent = commentData.content
                        commentInputDialog.mImagePathList = commentData.img.toMutableList()
                        commentInputDialog.commentId = commentData.actionId
                        commentInputDialog.mCommentSendBlock = { content, imgPath, _, responseCode ->
                            // 提交修改后的评论
                            mViewModel.loadComments(commentData.articleId, content, imgPath, rid = responseCode)
                        }
                        xPopup.asCustom(commentInputDialog).show()
                    }
                    // The row position is passed along so the actionResult observer can remove
                    // that row when the position comes back as an Int.
                    commentMoreDialog.deleteClickListener = {
                        mViewModel.requestAction(commentData.actionId,position)
                    }
                    xPopup.asCustom(commentMoreDialog).show()
                }
            }
            // Opens the comment thread: mCommentId is actionId when the action is "comment",
            // otherwise commentPostId.
            setOnItemClickListener { _, _, position ->
                this.data[position]?.let {
                    ARouter.getInstance()
                        .build("/column/activity/column_comment_list")
                        .withInt("mArticleId", it.articleId)
                        .withInt("mCommentId", if (it.action == "comment") it.actionId else it.commentPostId)
                        .navigation()
                }
            }

            setLoadMoreListener {
                // The page number comes from the list widget's load-more callback.
                mViewModel.loadPage(mColumnId, it)
            }
        }
    }

    override fun initEarly() {
        super.initEarly()

        showLoading()
        // 网络请求
        mViewModel.loadPage(mColumnId,1)

        // 获取评论列表对象
        mViewModel.commentListResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            // A failed result skips the update, but onComplete still stops the refresh indicator.
            it.getOrNull()?.let {
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }

        // 修改评论结果
        mViewModel.listResult.observeResult(
            onComplete = {
                mCommentInputDialog.hideLoading()
            }) {
            // Runs only on success: it clears the dialog input, shows a toast, flags the list for
            // reload and fetches page 1 again.
            it.getOrNull()?.let { _ ->
                // 清空输入
                mCommentInputDialog.clearInput()
                "修改".showToast()
                // 重新加载
                binding.srv.mReload = true
                mViewModel.loadPage(mColumnId,1)
            }
        }

        // 删除评论结果
        mViewModel.actionResult.observeKt { response ->
            response.getOrNull()?.let { apiResponse ->
                "删除成功".showToast()
                apiResponse.callBackData?.let{
                    // Any non-Int callBackData is ignored, so nothing is removed.
                    if(it is Int) {
                        mAdapter.removeAt(it)
                    }
                }
            }
        }

    }

    override fun initView() {
        binding.titleBar.setTitle("我的评论")
        // The adapter is lazy, so this is where it is first built and its listeners registered.
        binding.srv.setAdapter(mAdapter)
        binding.srv.setOnRefreshListener {
            mViewModel.loadPage(mColumnId, 1)
        }
    }

    class CommentAdapter(layoutResId: Int) : BaseListAdapter<ColumnComment>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ColumnComment) {
            holder.apply {
                // Views are recycled, so every field is set on each bind, including the reply
                // visibility below.
                setText(R.id.title_tv, item.article.title) //标题

                //主体内容
                val contentFcv = getView<FormatContentView>(R.id.content_fcv)
                contentFcv.setFormatContent(item.content)

                //回复内容
                val replyFcv = getView<FormatContentView>(R.id.reply_fcv)
                // Hidden when there is no reply, and made visible again otherwise so a recycled
                // row doesn't keep a stale state.
                replyFcv.visibility = if(item.reply == null) View.GONE else View.VISIBLE
                item.reply?.let {
                    // The reply is shown with a "nickname: " prefix and the replier's userId.
                    replyFcv.setFormatContent(it.content, "${it.nickname}: ", it.userId)
                }

                //图片列表
                val imageGiv = getView<GrideImageView>(R.id.image_giv)
                imageGiv.setImageData(item.img)

                //时间、点赞数、回复数
                setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
                setText(R.id.like_number_tv, item.likeCount.toString())
                setText(R.id.reply_number_tv, item.replyCount.toString())
            }
        }
    }
}
