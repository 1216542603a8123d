/*
 * Shows the current user's role comments and replies for one novel in a refreshable, paged list,
 * and lets the user open a reply thread, edit an entry or delete it. Paging and refresh both go
 * through requestCommentList, which asks NovelPostModel for a page. The three results observed in
 * afterInitData bring back list pages, edit outcomes and delete outcomes. A successful edit
 * reloads page one, and a successful delete removes the row at the position sent with the request.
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
import com.dalrevex.modulenovel.logic.viewmodel.NovelPostModel
import com.dalrevex.modulenovel.ui.adapter.NovelPostListAdapter
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/fragment/my_role_post_list")
class MyRoleCommentListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Read from the fragment arguments under key "mNovelId" and stays 0 if the key is absent; it
     * is sent with the list, reply-navigation and edit requests.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    private val postModel by viewModels<NovelPostModel>()

    private val inputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    /**
     * Null if the fragment has no activity at first access, and lazy keeps that first value
     * afterwards.
     */
    private val moreDialog by lazy {
        activity?.let { CommentMoreDialog(it) }
    }

    private val listAdapter by lazy {
        NovelPostListAdapter().apply {
            setLoadMoreListener {
                requestCommentList(it)
            }
            // commentId falls back to actionId when commentId is 0 or less; replies pass replyPid
            // as replyId, while other entries pass postId.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = mNovelId,
                            commentId = if (bean.commentId <= 0) bean.actionId else bean.commentId,
                            roleId = bean.roleId,
                            replyId = if (bean.action == "reply") bean.replyPid else bean.postId,
                            isShowNovelInfo = true,
                            commentType = "type_role_list_comment_reply",
                        )
                    ).navigation()
            }
            // Registers more_ibtn as the only child view whose clicks reach the listener below.
            addChildClickViewIds(R.id.more_ibtn)
            setOnItemChildClickListener { _, _, position ->
                XPopup.Builder(context).asCustom(moreDialog?.also {
                    // Uses 0 when there is no logged-in user.
                    it.mUserId = MyUtils.getUserInfo()?.userId ?: 0
                    val bean = data[position]
                    it.editClickListener = {
                        inputDialog.also { item ->
                            item.mImageCount = if (bean.action == "reply") 1 else 3
                            item.mMaxLength =
                                if (bean.action == "reply") 1000 else 5000
                            item.mMinLength =
                                if (bean.action == "reply") 2 else 12

                            item.mContent = bean.content
                            // Hands the dialog a new mutable list built from the entry's images,
                            // so the dialog can change it.
                            item.mImagePathList = bean.img.toMutableList()
                            item.commentId = bean.actionId
                            // The fourth callback argument becomes the request id, while the
                            // entry's commentId and replyPid identify the thread.
                            item.mCommentSendBlock = { content, images, _, commentId ->
                                postModel.requestPost(
                                    AddCommentRequestBean(
                                        novelId = mNovelId,
                                        commentId = bean.commentId,
                                        replyRid = bean.replyPid,
                                        content = content,
                                        id = commentId,
                                        img = images
                                    ), "type_role_list_comment"
                                )
                            }
                            XPopup.Builder(activity).asCustom(item).show()
                        }
                    }
                    // Passes the adapter position as callback data so the commentTypeResult
                    // observer knows which row to remove.
                    it.deleteClickListener = {
                        postModel.requestCommentType(
                            bean.actionId,
                            position,
                            if (bean.action == "reply") "type_role_list_comment_reply" else "type_role_list_comment"
                        )

                    }
                }).show()

            }
        }
    }

    /**
     * 重新加载
     */
    private fun reloadFirstPage() {
        requestCommentList(1)
    }

    /**
     * 请求评论列表
     */
    private fun requestCommentList(page: Int) {
        // Both the first load and refresh go through page 1, so mReload is set before that
        // request.
        if (page == 1) binding.srv.mReload = true
        postModel.requestComments(mNovelId, page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        postModel.apply {
            requestCommentList(1)
            // onComplete stops the refresh indicator, and a successful response's dataList and
            // totalCount go to updateData.
            commentsResult.observeResult(onComplete = {
                binding.srv.setRefreshing(false)
            }) {
                it.getOrNull()?.also { response ->
                    binding.srv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            // Hides the input dialog's loading state; on success it clears the input and reloads
            // from page 1.
            postResult.observeResult(onComplete = {
                inputDialog.hideLoading()

            }) {
                it.getOrNull()?.also { _ ->
                    inputDialog.clearInput()
                    showToast("修改成功")
                    binding.srv.mReload = true
                    requestCommentList(1)
                }
            }
            commentTypeResult.observeResult {
                // Deletion reads back the position sent with requestCommentType, and callBackData
                // that is not an Int is ignored.
                it.getOrNull()?.also { data ->
                    showToast("删除成功")
                    (data.callBackData as? Int)?.let { position ->
                        // -1 表示无需移除列表项
                        if (position == -1) {
                            dismissLoading()
                        } else {
                            listAdapter.removeAt(position)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(listAdapter)
        binding.srv.setOnRefreshListener { reloadFirstPage() }
    }

}
