/*
 * Shows the reply thread for one feedback entry and lets the user post a new reply from a comment
 * dialog. The routed fields mFeedbackId, status and mTypeTitle supply the id, status and header
 * text. initEarly requests page 1 and observes both the list result and the submit result. The
 * adapter's load-more listener requests later pages for the same id, and each reply that is sent
 * is appended at the bottom of the list.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.databinding.MyActivityReplyFeedbackBinding
import com.dalrevex.modulemy.logic.viewmodel.FeedbackListModel
import com.dalrevex.modulemy.ui.adapter.FeedbackReplyAdapter
import kotlin.jvm.JvmField

@Route(path = "/my/activity/reply_feedback_list")
class ReplyFeedbackListActivity : BaseBindingActivity<MyActivityReplyFeedbackBinding>() {


    /**
     * Sent with every page request and every submission; it stays 0 when the route carries no such
     * extra.
     */
    @JvmField
    @Autowired
    var mFeedbackId = 0

    /**
     * Only passed on to submitFeedback.
     */
    @JvmField
    @Autowired
    var status = 0

    @JvmField
    @Autowired
    var mTypeTitle: String = ""


    private val viewModel: FeedbackListModel by viewModels()

    /**
     * The listener's argument is the page number, the same slot that initEarly fills with 1 for
     * the first load.
     */
    private val adapter by lazy {
        FeedbackReplyAdapter(mutableListOf()).apply {
            setOnLoadMoreListener {
                viewModel.setFeedbackArgs(mFeedbackId, it)
            }
        }
    }

    override fun initView() {
        binding.apply {
            titleBarView.setTitle("意见反馈")
            typeTv.text="反馈类型:${mTypeTitle}"
            recyclerView.layoutManager = LinearLayoutManager(this@ReplyFeedbackListActivity).apply {
                // stackFromEnd anchors the content at the bottom, so the latest replies are
                // visible first, like a chat.
                stackFromEnd = true
            }
            recyclerView.adapter = adapter

            bottomFeedback.root.setOnClickListener {
                openCommentDialog(it)
            }

        }
    }

    /**
     * 评论键盘弹框
     */
    private val commentDialog by lazy {
        // A single dialog instance is reused across openings, and its send block is reassigned
        // each time it opens.
        CommentInputDialog(this@ReplyFeedbackListActivity)
    }

    private fun openCommentDialog(view: View) {
        XPopup.Builder(this)
            .asCustom(commentDialog.apply {
                // Only the text and the image path are used; the dialog reference and the trailing
                // Int are ignored.
                mCommentSendBlock =
                    { content: String, imagePath: String, _: CommentInputDialog, _: Int? ->
                        viewModel.submitFeedback(status,content,imagePath,mFeedbackId)
                    }
            }).show()
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setFeedbackArgs(mFeedbackId,1)
        observeKt(viewModel.feedbackListResult) {
            it.getOrNull()?.let {
                val content = it.data
                // itemType copies isSelf, so the adapter can choose a row layout by sender.
                content.dataList.forEach {
                    it.itemType = it.isSelf
                }
                adapter.updateData(content.dataList, content.totalCount)

            }
        }


        // The dialog's loading state is cleared in onComplete rather than in the success block.
        observeResult(viewModel.submitResult, onComplete = { commentDialog.hideLoading() }) {
            val content = it.getOrNull()
            content?.let {
                commentDialog.clearInput()
                val item = it.data
                // itemType is set to 1 directly, since the item returned from a submission is not
                // run through the isSelf mapping.
                item.itemType = 1
                adapter.addData(item)
                // With 5 rows after the append, this scrolls to index 4, the new reply.
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

}
