/*
 * Shows a paged, refreshable list of the user's posts or comments, with the query chosen by mType.
 * loadPosts pushes page parameters into CommonPostModel, and afterInitData observes its three
 * results. Page results fill the list, a successful edit reloads from page one, and a successful
 * delete removes a row by position. Tapping an item opens the reply screen. The more button opens
 * a popup whose edit and delete callbacks capture the tapped item and its position.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.CommonPostModel
import com.dalrevex.union_basic.ext.showToast
import app.model.CommonPostItemBean
import kotlin.jvm.JvmField

@Route(path = "/novel/fragment/my_common_post_list")
class MyCommonPostListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val commonPostModel by viewModels<CommonPostModel>()

    /**
     * Filled from the "mType" argument. 0 selects book-list posts and is the only mode with item
     * navigation and title taps; 1 and 2 select notice and news posts.
     */
    @JvmField
    @Autowired
    var mType: Int = 0

    /**
     * 评论输入对话框
     */
    private val commentInputDialog by lazy {
        // Built on first use with requireActivity, so the fragment must be attached by then. One
        // instance serves every edit, so each edit overwrites its content, images, comment id and
        // send block.
        CommentInputDialog(requireActivity())
    }

    /**
     * 评论更多查看黑框
     */
    private val commentMoreDialog by lazy {
        // Null if the fragment has no activity on first access, and because the property is lazy
        // that first result is kept.
        activity?.let {
            CommentMoreDialog(it)
        }
    }

    private val postAdapter by lazy {
        PostListAdapter(R.layout.novel_item_my_post_list).apply {
            // The list widget passes the page to load; page 1 also sets the reload flag inside
            // loadPosts.
            setLoadMoreListener {
                loadPosts(it)
            }
            setOnItemClickListener { _, _, position ->
                data[position]?.also { item ->
                    if (mType == 0) {
                        // For a reply the screen opens the parent comment from option.commentId,
                        // or 0 if option or its id is missing. Otherwise actionId is the comment
                        // itself; e.g. action "reply" with commentId 42 opens 42.
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    commentId = if (item.action == "reply") item.option?.commentId
                                        ?: 0 else item.actionId,
                                    isShowHeader = true,
                                    commentType = "type_book_list_comment_reply"
                                )
                            )
                            .navigation()
                    }
                }
            }
            // Only these two views raise child clicks, so the else branch below handles the more
            // button.
            addChildClickViewIds(R.id.title_tv, R.id.more_ibtn)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.title_tv -> {
                        if (mType == 0) {
                            // Reached only in mode 0, and it requires option to be non-null or the
                            // !! throws.
                            NovelUtils.updateStatus(data[position].option!!.mainId)
                        }
                    }
                    else -> {
                        XPopup.Builder(context).asCustom(
                            commentMoreDialog?.apply {
                                // Gives the dialog the current user id, or 0 when no user info or
                                // id is available.
                                mUserId = MyUtils.getUserInfo()?.userId ?: 0
                                data[position]?.also { item ->
                                    editClickListener = {
                                        XPopup.Builder(this@MyCommonPostListFragment.activity).asCustom(commentInputDialog.apply {
                                            mContent = item.content
                                            mImagePathList = item.img.toMutableList()
                                            commentId = item.actionId
                                            // On send, builds an edit request whose target is the
                                            // parent commentId for replies and actionId otherwise.
                                            // The type from commentTypeOf goes with it, and the
                                            // outcome arrives through addCommentResult.
                                            mCommentSendBlock = { content, imagePath, dialog, integer ->
                                                commonPostModel.setAddCommentParams(
                                                    AddCommentRequestBean(
                                                        novelId = item.option!!.mainId,
                                                        commentId = if (item.action == "reply")
                                                            item.option!!.commentId else item.actionId,
                                                        replyRid = item.option!!.replyRid,
                                                        content = content,
                                                        img = imagePath,
                                                        id = integer
                                                    ), commentTypeOf(item.action)
                                                )
                                            }
                                        }).show()
                                    }
                                    // Sends the actionId together with the position at tap time.
                                    // The commentListResult observer treats an Int callBackData as
                                    // the row to remove.
                                    deleteClickListener = {
                                        commonPostModel.setCommentListParams(
                                            item.actionId,
                                            position,
                                            commentTypeOf(item.action)
                                        )
                                    }
                                }
                            }
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * 判断类型回复还是评论
     */
    private fun commentTypeOf(action: String?): String {
        // Any action other than "reply", including null, counts as a plain comment.
        return if (action == "reply") {
            "type_book_list_comment_reply"
        } else {
            "type_book_list_comment"
        }
    }

    private fun loadPosts(page: Int) {
        // The reload flag is set only for the first page, before the request goes out.
        if (page == 1) {
            binding.srv.mReload = true
        }
        // Type and subtype follow mType: 1 gives information/notice_post, 2 gives
        // information/news_post, and any other value gives booklist/booklist_post.
        commonPostModel.setPageParams(
            when (mType) {
                1, 2 -> "information"
                else -> "booklist"
            }, when (mType) {
                1 -> "notice_post"
                2 -> "news_post"
                else -> "booklist_post"
            }, page
        )
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPosts(1)
        // onComplete stops the refresh indicator. A failed result yields null from getOrNull and
        // leaves the list unchanged; a success passes the rows and total count to the list.
        commonPostModel.pageResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.also { data ->
                binding.srv.updateData(data.data.dataList, data.data.totalCount)
            }
        }
        // The input dialog's loading is hidden in onComplete. Only a success clears the input and
        // reloads page 1.
        commonPostModel.addCommentResult.observeResult(onComplete = {
            commentInputDialog.hideLoading()
        }) {
            it.getOrNull()?.also {
                commentInputDialog.clearInput()
                "修改成功".showToast()
                binding.srv.mReload = true
                loadPosts(1)
            }
        }
        commonPostModel.commentListResult.observeResult {
            it.getOrNull()?.also { data ->
                "删除成功".showToast()
                (data.callBackData as? Int)?.also {
                    if (it == -1) {
                        dismissLoading()
                    } else {
                        postAdapter.removeAt(it)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Pull-to-refresh always restarts from page 1.
        binding.srv.setAdapter(postAdapter)
        binding.srv.setOnRefreshListener {
            loadPosts(1)
        }
    }

    /**
     * Binds one row. The reply block is visible only for "reply" actions and is filled only when
     * touser exists, prefixed with that user's nickname.
     */
    class PostListAdapter(layoutResId: Int) :
        BaseListAdapter<CommonPostItemBean>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CommonPostItemBean) {
            holder.apply {
                setText(R.id.title_tv, item.title)
                getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.content)
                getView<FormatContentView>(R.id.reply_fcv).apply {
                    visibility = if (item.action == "reply") View.VISIBLE else View.GONE
                    item.touser?.also { userInfo ->
                        setFormatContent(
                            item.replyContent,
                            userInfo.userNickname + ": ",
                            userInfo.userId
                        )
                    }
                }
                getView<GrideImageView>(R.id.image_giv).setImageData(item.img)
                // createTime is in seconds, so it is multiplied by 1000 before formatting; e.g.
                // 1700000000 becomes 1700000000000 ms.
                setText(R.id.time_tv, TimeUtils.millis2String(item.createTime.times(1000L), "yyyy-MM-dd HH:mm:ss"))
                setText(R.id.like_number_tv, "${item.likeCount}")
                setText(R.id.reply_number_tv, "${item.replyCount}")
            }
        }
    }
}
