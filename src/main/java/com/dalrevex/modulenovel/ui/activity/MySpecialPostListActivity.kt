/*
 * Shows a paged, refreshable list of special-topic comment posts, and lets the user open a post's
 * reply thread, open its topic page, or edit or delete the post from a popup. Each page request
 * goes through loadPage to the view model, and the list result observed in initEarly is pushed
 * into binding.srv. Edits go from the more dialog to the input dialog, then to
 * setAddCommentParams, and a success reloads from page 1. Deletes go through setCommentParams, and
 * the row index comes back as callBackData so the adapter can drop that row. The observers are
 * registered in initEarly, and initView attaches the adapter and the refresh listener.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.MySpecialPostModel
import com.dalrevex.union_basic.ext.showToast
import app.model.NovelPostBean

@Route(path = "/novel/activity/special_post_list")
class MySpecialPostListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Binds one NovelPostBean per row: its formatted content, an optional quoted reply, the
     * creation time, the like count, the topic title and the reply count.
     */
    private class SpecialPostAdapter(layoutId: Int) :
        BaseListAdapter<NovelPostBean>(layoutId) {
        override fun convert(
            holder: BaseViewHolder,
            item: NovelPostBean
        ) {
            holder.getView<FormatContentView>(R.id.content_fcv)
                .setFormatContent(item.content)

            val replyFcv = holder.getView<FormatContentView>(R.id.reply_fcv)
            // Visibility is set on every bind because rows are recycled; without it a row reused
            // from an item with a reply would still show that old reply.
            replyFcv.visibility = if (item.reply != null) View.VISIBLE else View.GONE
            item.reply?.apply {
                replyFcv.setFormatContent(
                    content = content, start = "$userNickname: ", userId = userId
                )
            }

            // createTime is in seconds, so it is scaled to milliseconds in Long arithmetic. For
            // example, 1700000000 becomes 1700000000000 ms and is then formatted in the pattern
            // shown.
            holder.setText(
                R.id.time_tv,
                TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
            )
            holder.setText(R.id.like_number_tv, item.likeNum.toString())
            holder.setText(R.id.title_tv, item.special.title)
            holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        }
    }

    private val viewModel by viewModels<MySpecialPostModel>()


    //快速评论
    private val commentInputDialog by lazy {
        // Built lazily once and reused for every edit, so each edit click overwrites the content,
        // commentId and send block that the previous post left on it.
        CommentInputDialog(this)
            .apply {
                mImageCount = 0
            }
    }

    private val commentMoreDialog by lazy {
        // One instance is shared by all rows; its user, object fields and both listeners are
        // reassigned on each more-button click before it is shown.
        CommentMoreDialog(this)
    }

    private val adapter by lazy {
        SpecialPostAdapter(R.layout.novel_item_special_post_list)
            .apply {
                // The adapter supplies the next page number, and loadPage forwards it to the view
                // model.
                setLoadMoreListener {
                    loadPage(it)
                }
                // Opens the reply thread for the tapped post, passing the topic's specialId as
                // novelId along with the post's commentId.
                setOnItemClickListener { _, _, position ->
                    data[position]?.apply {
                        ARouter.getInstance()
                            .build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean", CommentRequestBean(
                                    commentType = "TYPE_SPECIAL_COMMENT_REPLY",
                                    novelId = special.specialId,
                                    commentId = commentId,
                                )
                            ).navigation()
                    }
                }

                //更多按钮点击事件
                addChildClickViewIds(R.id.more_ibtn, R.id.title_tv)
                // Only the two registered child views reach this listener: the title opens the
                // topic page by specialId, and any other view (the more button) opens the more
                // dialog.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.title_tv) {
                        ARouter.getInstance()
                            .build("/novel/activity/activity_special")
                            .withInt("mId", data[position].special.specialId)
                            .navigation()
                    }else{
                        XPopup.Builder(context)
                            .asCustom(
                                commentMoreDialog
                                    .apply {
                                        // Falls back to user id 0 when no user info is available.
                                        mUserId = MyUtils.getUserInfo()?.userId ?: 0
                                        // The post@ label lets the nested lambdas reach this row's
                                        // post, because inside commentInputDialog.apply the
                                        // receiver `this` is the dialog.
                                        data[position]?.apply post@{
                                            mObjType = "special_comment"
                                            mObjContent = content
                                            mObjId = actionId
                                            // Prefills the input with the post's content and
                                            // actionId. On send, it builds a request from the
                                            // topic id, commentId, replyRid, the new content and
                                            // the id the dialog passes back, and uses the reply
                                            // type when action is "reply", otherwise the
                                            // special-comment type.
                                            editClickListener = {
                                                XPopup.Builder(this@MySpecialPostListActivity)
                                                    .asCustom(
                                                        commentInputDialog
                                                            .apply {
                                                                mContent = this@post.content
                                                                commentId = this@post.actionId
                                                                mCommentSendBlock =
                                                                    { content, images, _, integer ->

                                                                        val bean = AddCommentRequestBean(
                                                                            novelId = this@post.special.specialId,
                                                                            commentId = this@post.commentId,
                                                                            replyRid = this@post.replyRid,
                                                                            content = content,
                                                                            id = integer,
                                                                        )
                                                                        viewModel.setAddCommentParams(bean, if (action == "reply") "TYPE_SPECIAL_COMMENT_REPLY" else "type_special_comment")
                                                                    }
                                                            }
                                                    )
                                                    .show()
                                            }
                                            // Sends actionId and the row position. The position
                                            // returns as callBackData in the delete observer,
                                            // which then removes that row.
                                            deleteClickListener = {
                                                viewModel.setCommentParams(
                                                    actionId,
                                                    position,
                                                    if (action == "reply") "TYPE_SPECIAL_COMMENT_REPLY" else "type_special_comment"
                                                )
                                            }
                                        }
                                    }
                            )
                            .show()
                    }
                }

            }
    }

    override fun initEarly() {
        super.initEarly()
        // The loading indicator is shown before the first page-1 request.
        showLoading()
        loadPage(1)
        viewModel.getSpecialPostResult().observeKt(doOnError = {
            binding.srv.setRefreshing(false)
        }) {
            // Only a successful result updates the list. data!! assumes the result carries a
            // non-null data object.
            it.getOrNull()?.apply {
                binding.srv.updateData(
                    data!!.dataList,
                    data!!.totalCount
                )
            }
        }
        // On failure, the input dialog's loading is hidden so the user can retry.
        viewModel.getAddCommentResult().observeKt(doOnError = {
            commentInputDialog.hideLoading()
        }) {
            it.getOrNull()?.apply {
                // After a successful edit, the input is cleared and the list reloads from page 1
                // so the edited text appears.
                commentInputDialog.clearInput()
                "修改成功".showToast()
                binding.srv.mReload = true
                loadPage(1)
            }
        }
        // 删除回调
        viewModel.getCommentResult().observeKt {
            it.getOrNull()?.apply {
                "删除成功".showToast()
                (callBackData as? Int)?.apply {
                    if (this == -1)
                        dismissLoading()
                    else
                        adapter.removeAt(this)
                }
            }
        }
    }

    override fun initView() {
        binding
            .titleBar
            .setTitle("专题评论")
        binding
            .srv
            .setAdapter(adapter)
        binding
            .srv
            .setOnRefreshListener {
                // Pull-to-refresh restarts from page 1, which sets the reload flag in loadPage.
                loadPage(1)
            }
    }

    /**
     * The initial load, refresh, load-more and post-edit reload all pass through here. Only page 1
     * sets binding.srv.mReload before the page number goes to setSpecialPostId.
     */
    private fun loadPage(page: Int) {
        if (page == 1)
            binding.srv.mReload = true
        viewModel.setSpecialPostId(page)
    }
}
