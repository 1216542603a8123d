/*
 * Shows one kind of novel message in a paged list and routes taps on its rows. The message kind,
 * mType, and the unread count, mNewCount, are fields filled from the route's arguments. initData
 * puts the count on screen and attaches a lazily built adapter whose click handlers read that
 * kind. Page requests go through requestData to the view model, whose messageResult feeds each
 * page back into the list. A row tap builds a CommentRequestBean and opens the reply screen, while
 * a tap on the work name runs an action chosen by the message kind.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.NovelMessageListModel
import com.dalrevex.modulenovel.ui.adapter.NovelMessageListAdapter
import app.model.NovelMessageItemBean

@Route(path = "/novel/fragment/novel_message_list")
class NovelMessageListFragment :
    BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    private val viewModel by viewModels<NovelMessageListModel>()

    /**
     * Selects which messages are requested and how clicks are read; the constants below list its
     * values, and it must be set before the adapter is first built, since the adapter copies it
     * then.
     */
    @JvmField
    @Autowired
    var mType: Int = 0

    /**
     * Count shown in messageCountTv; it is only displayed, not used in any request.
     */
    @JvmField
    @Autowired
    var mNewCount: Int = 0

    /**
     * Built on first use, in initData, so messageType holds the mType value of that moment; later
     * changes to mType do not reach the adapter.
     */
    private val adapter by lazy {
        NovelMessageListAdapter().apply {
            messageType = mType
            // The adapter supplies the next page number, which goes through requestData just as a
            // refresh does.
            setLoadMoreListener {
                requestData(it)
            }
            setOnItemClickListener { adapter, view, position ->
                // Id of the comment whose replies are opened, taken per message type
                val commentId =
                    if (messageType in listOf(MESSAGE_TYPE_14, MESSAGE_TYPE_15)) {
                        // For kinds 14 and 15 the filter option's commentPostId is used, falling
                        // back to its postId when it is 0; for example, commentPostId 0 and postId
                        // 42 give 42.
                        if ((data[position] as NovelMessageItemBean).filterOption.commentPostId == 0) {
                            (data[position] as NovelMessageItemBean).filterOption.postId
                        } else {
                            (data[position] as NovelMessageItemBean).filterOption?.commentPostId ?: 0
                        }
                    } else if (messageType in listOf(
                            MESSAGE_TYPE_7,
                            MESSAGE_TYPE_8,
                            MESSAGE_TYPE_9
                        )
                    ) {
                        (data[position] as NovelMessageItemBean).comment?.id ?: 0
                    } else {
                        // Kinds 10, 11 and 16 prefer the reply post: its replyId, or its postId
                        // when replyId is 0; every other kind uses the item's own commentId.
                        if (messageType in listOf(
                                MESSAGE_TYPE_10,
                                MESSAGE_TYPE_11,
                                MESSAGE_TYPE_16
                            )
                        ) {
                            // A like on a role comment (not a reply) comes without a reply post: its comment's id.
                            if ((data[position] as NovelMessageItemBean).replyPostBean == null) {
                                (data[position] as NovelMessageItemBean).comment?.id ?: 0
                            } else if ((data[position] as NovelMessageItemBean).replyPostBean.replyId == 0) {
                                (data[position] as NovelMessageItemBean).replyPostBean.postId
                            } else {
                                (data[position] as NovelMessageItemBean).replyPostBean.replyId
                            }
                        } else {
                            (data[position] as NovelMessageItemBean).commentId
                        }
                    }
                val userId =
                    if (messageType == MESSAGE_TYPE_16) {
                        this@NovelMessageListFragment.id
                    } else {
                        (data[position] as NovelMessageItemBean).replyPostBean?.formUid ?: 0
                    }
                // Kinds 14 and 15 carry the novel id in the filter option; the rest carry it on
                // the item.
                val novelId =
                    if (messageType in listOf(MESSAGE_TYPE_15, MESSAGE_TYPE_14)) {
                        (data[position] as NovelMessageItemBean).filterOption.id
                    } else {
                        (data[position] as NovelMessageItemBean).novelId
                    }
                // A missing episode or role gives 0, so the bean always gets a number.
                val chapterId = (data[position] as NovelMessageItemBean).episode?.episodeId ?: 0
                val roleId = (data[position] as NovelMessageItemBean).role?.roleId ?: 0
                // Types 0, 7 and 14, and any unlisted type, fall through to the novel comment
                // reply key. For example, type 9 maps to the segment reply key.
                val commentType = when (messageType) {
                    MESSAGE_TYPE_1, MESSAGE_TYPE_8 -> "type_chapter_comment_reply"
                    MESSAGE_TYPE_2, MESSAGE_TYPE_9 -> "type_segment_comment_reply"
                    MESSAGE_TYPE_3, MESSAGE_TYPE_10, MESSAGE_TYPE_15 -> "type_listen_comment_reply"
                    MESSAGE_TYPE_4, MESSAGE_TYPE_11 -> "type_listen_chapter_comment_reply"
                    MESSAGE_TYPE_5, MESSAGE_TYPE_13 -> "TYPE_SPECIAL_COMMENT_REPLY"
                    MESSAGE_TYPE_6, MESSAGE_TYPE_12 -> "type_book_list_comment_reply"
                    MESSAGE_TYPE_16 -> "type_role_list_comment_reply"
                    else -> "type_novel_comment_reply"
                }
                // The header is always shown on the reply screen; withObject passes the bean
                // through ARouter's serialization service as the mCommentRequestBean extra.
                CommentRequestBean(
                    novelId = novelId,
                    chapterId = chapterId,
                    commentId = commentId,
                    roleId = roleId,
                    isShowHeader = true,
                    commentType = commentType
                ).run {
                    ARouter.getInstance()
                        .build("/novel/activity/comment_reply")
                        .withObject("mCommentRequestBean", this)
                        .navigation()
                }
            }
            // Registering the view id is what makes the child click listener below fire for it.
            addChildClickViewIds(R.id.work_name_tv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.work_name_tv -> {
                        // Listen kinds 3, 4, 10, 11 and 15 remove the novel, book list kinds 6 and
                        // 12 update the list's status, special kinds 5 and 13 open the special
                        // page with its id, and every other kind marks the novel as a favorite;
                        // only 14 and 15 read the novel id from the filter option.
                        when (messageType) {
                            MESSAGE_TYPE_3, MESSAGE_TYPE_4, MESSAGE_TYPE_10, MESSAGE_TYPE_11, MESSAGE_TYPE_15 -> {
                                NovelUtils.removeNovel(
                                    if (messageType == MESSAGE_TYPE_15) (data[position] as NovelMessageItemBean).filterOption.id else (data[position] as NovelMessageItemBean).novelId
                                )
                            }

                            MESSAGE_TYPE_12 -> {
                                NovelUtils.updateStatus((data[position] as NovelMessageItemBean).booklist?.id ?: 0)
                            }

                            MESSAGE_TYPE_13 -> {
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data[position] as NovelMessageItemBean).special?.specialId ?: 0)
                                    .navigation()
                            }

                            MESSAGE_TYPE_6 -> {
                                NovelUtils.updateStatus((data[position] as NovelMessageItemBean).booklist?.id ?: 0)
                            }

                            MESSAGE_TYPE_5 -> {
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data[position] as NovelMessageItemBean).special?.specialId ?: 0)
                                    .navigation()
                            }

                            else -> {
                                NovelUtils.markFavorite(
                                    if (messageType == MESSAGE_TYPE_14) (data[position] as NovelMessageItemBean).filterOption.id else (data[position] as NovelMessageItemBean).novelId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each constant equals its own number and is compared with mType.
     */
    companion object {
        const val MESSAGE_TYPE_0 = 0

        const val MESSAGE_TYPE_1 = 1

        const val MESSAGE_TYPE_2 = 2

        const val MESSAGE_TYPE_3 = 3

        const val MESSAGE_TYPE_4 = 4

        const val MESSAGE_TYPE_5 = 5

        const val MESSAGE_TYPE_6 = 6

        const val MESSAGE_TYPE_7 = 7

        const val MESSAGE_TYPE_8 = 8

        const val MESSAGE_TYPE_9 = 9

        const val MESSAGE_TYPE_10 = 10

        const val MESSAGE_TYPE_11 = 11

        const val MESSAGE_TYPE_12 = 12

        const val MESSAGE_TYPE_13 = 13

        const val MESSAGE_TYPE_14 = 14

        const val MESSAGE_TYPE_15 = 15

        const val MESSAGE_TYPE_16 = 16
    }
    /**
     * Pulling to refresh always reloads from page 1.
     */
    override fun initData() {
        binding.messageCountTv.text = mNewCount.toString()
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            requestData(1)
        }
    }

    /**
     * Only a page 1 request sets mReload on the list; later pages leave it unchanged, as load-more
     * requests.
     */
    private fun requestData(page: Int) {
        if (page == 1)
            binding.smartRecyclerView.mReload = true
        viewModel.requestMessages(page, mType)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        requestData(1)
        // onComplete stops the refresh indicator after each result; the content block then passes
        // the page's items and the total to updateData.
        observeResult(viewModel.messageResult, onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            // A failed result gives null from getOrNull, so the list keeps its current rows.
            it.getOrNull()?.run {
                binding.smartRecyclerView.updateData(data.dataList, data.total)
            }
        }
    }
}
