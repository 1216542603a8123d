/*
 * Shows the current user's own segment posts for the novel mNovelId as a paged, refreshable list,
 * and lets the user play a post's audio, open its reply thread, or edit and delete it through
 * popups. initData attaches the lazily built adapter to binding.srv and makes pull-to-refresh
 * request page 1. afterInitData asks for page 1 and observes three view-model results: the segment
 * page fills the list, a successful edit reloads page 1, and a successful delete removes the row
 * whose position was sent with the request. One input dialog and one more-menu are built once and
 * reconfigured for each tapped item.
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
import com.dalrevex.modulenovel.logic.viewmodel.SegmentPostModel
import com.dalrevex.modulenovel.ui.adapter.ChapterPostListAdapter
import com.dalrevex.union_basic.ext.showToast
import app.util.hasText

@Route(path = "/novel/fragment/my_segment_post_list")
class MySegmentPostListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Filled by ARouter's parameter injection under the field name; stays 0 when nothing is
     * injected, and that 0 then goes into every request and bean below.
     */
    @Autowired
    @JvmField
    var mNovelId: Int = 0

    private val viewModel: SegmentPostModel by viewModels()

    /**
     * Built on first use with requireActivity(), so the first access must happen while the
     * fragment is attached; every edit reuses this one instance and overwrites its fields.
     */
    private val inputDialog: CommentInputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    /**
     * The lazy caches whatever its first read yields, so if activity is null at that moment this
     * stays null for the fragment's lifetime.
     */
    private val moreDialog: CommentMoreDialog? by lazy {
        activity?.let { CommentMoreDialog(it) }
    }

    private val adapter: ChapterPostListAdapter by lazy {
        ChapterPostListAdapter().apply {
            // The adapter supplies the page number to load next, and it goes straight to the same
            // request that page 1 uses.
            setLoadMoreListener { viewModel.requestSegment(mNovelId, it) }
            // Both branches open the same reply screen; the only difference is that a plain
            // "comment" item leaves replyRid out of the bean, so the bean's default is used
            // instead of the item's value.
            setOnItemClickListener { adapter, view, position ->
                data[position]?.let { item ->
                    if (item.action != "comment") {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    item.chapterId,
                                    item.segmentId,
                                    item.commentId,
                                    item.replyRid,
                                    isShowNovelInfo = true,
                                    commentType = "type_segment_comment_reply"
                                )
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    item.chapterId,
                                    item.segmentId,
                                    item.commentId,
                                    isShowNovelInfo = true,
                                    commentType = "type_segment_comment_reply"
                                )
                            )
                            .navigation()
                    }

                }
            }
            // Child clicks reach the listener below only for the view ids registered here.
            addChildClickViewIds(R.id.more_ibtn, R.id.audio_apiv)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.audio_apiv) {
                    // Only one item plays at a time: stop the playing one, then start the tapped one
                    val preIndex = data.indexOfFirst { it.isPlay }

                    // For example, with item 2 playing and item 5 tapped, item 2 is cleared and
                    // item 5 is set; if nothing is playing, preIndex is -1 and this step is
                    // skipped.
                    if (preIndex >= 0) {
                        data[preIndex].isPlay = false
                        notifyItemChanged(preIndex)
                    }
                    // Tapping the item that is already playing only stops it, so the button
                    // toggles playback off.
                    if (preIndex != position) {
                        data[position].isPlay = true
                        notifyItemChanged(position)
                    }
                    return@setOnItemChildClickListener
                }
                if (view.id == R.id.more_ibtn) {
                    XPopup.Builder(context)
                        .asCustom(moreDialog?.apply {
                            // Falls back to 0 when no user info is stored.
                            mUserId = MyUtils.getUserInfo()?.userId ?: 0
                            data[position]?.let { item ->
                                mIsAudio = item.audio.hasText()
                                editClickListener = {
                                    XPopup.Builder(this@MySegmentPostListFragment.activity)
                                        .asCustom(inputDialog.apply {
                                            // A "reply_comment" item allows 1 image and 2 to 1000
                                            // characters; any other action allows 3 images and 12
                                            // to 5000 characters.
                                            mImageCount =
                                                if (item.action == "reply_comment")
                                                    1
                                                else
                                                    3
                                            mMaxLength =
                                                if (item.action == "reply_comment")
                                                    1000
                                                else
                                                    5000
                                            mMinLength =
                                                if (item.action == "reply_comment")
                                                    2
                                                else
                                                    12
                                            // Prefills the dialog with the post being edited;
                                            // toMutableList gives the dialog its own list, so
                                            // changing images there leaves item.img untouched.
                                            mContent = item.content
                                            mImagePathList = item.img.toMutableList()
                                            commentId = item.actionId
                                            // The dialog's isPublic flag is sent in the bean's id
                                            // field, and the comment type again depends on whether
                                            // the item is a reply.
                                            mCommentSendBlock = { content, imagePath, dialog, isPublic ->
                                                viewModel.requestAddComment(
                                                    AddCommentRequestBean(
                                                        mNovelId,
                                                        item.chapterId,
                                                        commentId = item.commentId,
                                                        replyRid = item.replyRid,
                                                        content = content,
                                                        img = imagePath,
                                                        id = isPublic
                                                    ),
                                                    if (item.action == "reply_comment") "type_segment_comment_reply" else "type_segment_comment"
                                                )
                                            }
                                        })
                                        .show()
                                }
                                // Sends the tapped row's position along with the request; the
                                // delete observer gets it back as callBackData to know which row
                                // to remove.
                                deleteClickListener = {
                                    viewModel.requestComments(
                                        item.actionId,
                                        position,
                                        if (item.action == "reply_comment") "type_segment_comment_reply" else "type_segment_comment"
                                    )
                                }
                            }
                        })
                        .show()
                }
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        // The loading shown here is only dismissed by the delete observer when it gets -1 back.
        showLoading()
        viewModel.requestSegment(mNovelId, 1)
        viewModel.getSegmentResult()
            .observeResult(onComplete = { binding.srv.setRefreshing(false) }) {
                it.getOrNull()?.let { response ->
                    binding.srv.updateData(
                        response.data.dataList,
                        response.data.totalCount
                    )
                }

            }
        // hideLoading runs on completion either way; only a success clears the dialog's input,
        // shows the success toast and reloads the list.
        viewModel.getPostResult()
            .observeResult(onComplete = { inputDialog.hideLoading() }) { result ->
                result.getOrNull()?.let {
                    inputDialog.clearInput()
                    "修改成功".showToast()
                    // Marks the list for a reload before page 1 is requested again, so the edited
                    // content is fetched from the server.
                    binding.srv.mReload = true
                    viewModel.requestSegment(mNovelId, 1)
                }
            }
        viewModel.getCommentResult()
            .observeResult { result ->
                result.getOrNull()?.let { response ->
                    "删除成功".showToast()
                    // A position of -1 only dismisses the loading view; any other value removes
                    // that row, which shifts every later row's position down by one.
                    response.callBackData?.let { callBackData ->
                        (callBackData as? Int)?.let { position ->
                            if (position == -1) {
                                dismissLoading()
                            } else {
                                adapter.removeAt(position)
                            }
                        }

                    }
                }

            }
    }

    /**
     * Reading adapter here builds it on first access, along with its listeners; pull-to-refresh
     * always restarts from page 1.
     */
    override fun initData() {
        binding.srv.apply {
            setAdapter(this@MySegmentPostListFragment.adapter)
            setOnRefreshListener {
                viewModel.requestSegment(mNovelId, 1)
            }
        }
    }

}
