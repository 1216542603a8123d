/*
 * Shows a refreshable, paged list of comments and replies for one novel in a shared smart recycler
 * layout. loadPosts sends page requests to NovelPostModel, and the observers registered in
 * afterInitData pass the results to srv.updateData. Tapping a row opens the comment_reply route
 * with a CommentRequestBean. The more button opens a dialog with two actions: edit opens the input
 * dialog and sends requestPost, and delete sends requestCommentType. The fragment then reloads
 * page 1 after a successful edit or removes the deleted row. mNovelId and mIsListen come from
 * route arguments and decide every request's target and type string.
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

@Route(path = "/novel/fragment/my_book_post_list")
class MyBookPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Filled from the "mNovelId" argument by the injector. If that argument is absent, it keeps 0.
     * It is sent with every list, edit and delete request and with every navigation.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * When true, pages come from requestReplies and type strings use the listen variants. Edits
     * then send replyPid instead of replyRid.
     */
    @Autowired
    @JvmField
    var mIsListen = false

    private val postModel by viewModels<NovelPostModel>()

    /**
     * Lazy, so requireActivity runs only on first use while attached. The one instance is reused
     * for every edit, and each edit overwrites its limits, content, images and send block.
     */
    private val commentInputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    /**
     * Null if no activity is attached at first access, and lazy keeps that result.
     */
    private val commentMoreDialog by lazy {
        activity?.let { CommentMoreDialog(it) }
    }

    private val postListAdapter by lazy {
        // The label lets the nested dialog lambdas reach this adapter's context and data while
        // inside other apply scopes.
        NovelPostListAdapter().apply postAdapter@{
            // The adapter supplies the page number to load next.
            setLoadMoreListener {
                loadPosts(it)
            }

            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                if (item != null) {
                    // Rows with action "reply" pass replyPid as replyId and hide novel info. Other
                    // rows pass no replyId and show novel info.
                    if (item.action == "reply") {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    commentId = if (item.commentId > 0) {
                                        item.commentId
                                    } else {
                                        item.actionId
                                    },
                                    replyId = item.replyPid,
                                    isShowNovelInfo = false,
                                    commentType = if (mIsListen) "type_listen_comment_reply" else "type_novel_comment_reply"
                                )
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    mNovelId,
                                    commentId = if (item.commentId > 0) {
                                        item.commentId
                                    } else {
                                        item.actionId
                                    },
                                    isShowNovelInfo = true,
                                    commentType = if (mIsListen) "type_listen_comment_reply" else "type_novel_comment_reply"
                                )
                            )
                            .navigation()
                    }

                }

            }

            // Only more_ibtn clicks reach the child click listener below.
            addChildClickViewIds(R.id.more_ibtn)
            setOnItemChildClickListener { adapter, view, position ->
                XPopup.Builder(this@postAdapter.context).asCustom(
                    commentMoreDialog?.apply {
                        // The user id becomes 0 when no user info is stored.
                        mUserId = MyUtils.getUserInfo()?.userId ?: 0
                        val item = this@postAdapter.data[position]
                        if (item != null) {
                            editClickListener = {
                                XPopup.Builder(this@MyBookPostListFragment.activity)
                                    .asCustom(commentInputDialog.apply {
                                        // A reply edit allows 1 image, 2 to 1000 characters. Any
                                        // other edit allows 3 images, 12 to 5000 characters.
                                        mImageCount = if (item.action == "reply") {
                                            1
                                        } else {
                                            3
                                        }
                                        mMaxLength = if (item.action == "reply") {
                                            1000
                                        } else {
                                            5000
                                        }
                                        mMinLength = if (item.action == "reply") {
                                            2
                                        } else {
                                            12
                                        }
                                        mContent = item.content
                                        mImagePathList = item.img.toMutableList()
                                        // The dialog gets actionId, while the request bean below
                                        // uses item.commentId.
                                        commentId = item.actionId
                                        // The dialog's type argument becomes the bean id. The
                                        // request type is "type_listen_comment" whenever mIsListen
                                        // is true, whatever the action; otherwise it depends on
                                        // whether the row is a reply.
                                        mCommentSendBlock = { content, imgPath, dialog, type ->
                                            postModel.requestPost(
                                                AddCommentRequestBean(
                                                    novelId = mNovelId,
                                                    commentId = item.commentId,
                                                    replyRid = if (mIsListen) item.replyPid else item.replyRid,
                                                    content = content,
                                                    img = imgPath,
                                                    id = type
                                                ), type = if (mIsListen) "type_listen_comment" else if (item.action == "reply") "type_novel_comment_reply" else "type_novel_comment"
                                            )

                                        }
                                    }).show()
                            }
                            // The row position travels as callback data, so the delete result can
                            // remove that row.
                            deleteClickListener = {
                                postModel.requestCommentType(
                                    item.actionId,
                                    position,
                                    if (mIsListen) "type_listen_comment" else if (item.action == "reply") "type_novel_comment_reply" else "type_novel_comment"
                                )
                            }
                        }

                    }
                ).show()
            }
        }
    }

    override fun initData() {
        binding.apply {
            // Pull-to-refresh always restarts from page 1.
            srv.setAdapter(postListAdapter)
            srv.setOnRefreshListener {
                loadPosts(1)
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        // Loading is shown and page 1 is requested before the observers are registered.
        showLoading()
        loadPosts(1)

        // List and replies results go through the same handler, and onComplete stops the refresh
        // spinner in both cases.
        observeResult(postModel.listResult, onComplete = {
            binding.srv.setRefreshing(false)
        }) { result ->
            result.getOrNull()?.let {
                // totalCount goes with the page so srv can compare it with loaded rows. For page
                // 1, loadPosts has already set mReload.
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }

        observeResult(postModel.repliesResult, onComplete = {
            binding.srv.setRefreshing(false)
        }) { result ->
            result.getOrNull()?.let {
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }

        // After an edit, the input dialog's loading is hidden in onComplete whatever the result.
        // Input is cleared only on success.
        observeResult(postModel.postResult, onComplete = {
            commentInputDialog.hideLoading()
        }) { result ->
            result.getOrNull()?.let {
                commentInputDialog.clearInput()

                showToast("修改成功")

                // Setting mReload here repeats what loadPosts(1) does, and the list is fetched
                // again from the first page.
                binding.srv.mReload = true
                loadPosts(1)
            }
        }

        // A successful delete shows a toast, then uses the position from callBackData.
        observeResult(postModel.commentTypeResult) { result ->
            result.getOrNull()?.let {
                showToast("删除成功")

                (it.callBackData as? Int)?.let { position ->
                    when (position) {
                        -1 -> {
                            // A position of -1 only dismisses loading and removes no row.
                            dismissLoading()
                        }
                        else -> {
                            // Any other value is an adapter index. For example, 2 removes the
                            // third row.
                            postListAdapter.removeAt(position)
                        }
                    }
                }
            }
        }

    }

    /**
     * Page 1 marks the list for reload before the request. mIsListen picks requestReplies or
     * requestList, and both pass mNovelId and the page.
     */
    private fun loadPosts(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        if (mIsListen) {
            postModel.requestReplies(mNovelId, page)
        } else {
            postModel.requestList(mNovelId, page)
        }
    }
}
