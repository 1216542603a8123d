/*
 * Shows a paged list of comments or replies for one target, such as a novel, chapter, segment,
 * listen post, book list or role list, using a CommentRequestBean that ARouter fills in. All
 * loading goes through requestPage. On page 1 it can put a novel or chapter header above the list
 * and ask CommentModel for that header's data, and it always requests comments with the page
 * number written into the shared request bean. The observers registered in afterInitData take the
 * view model results and fill the reply header, the count and the list, reload page 1 after a post
 * or edit, or remove a row after a delete. The adapter and input dialog are lazy and copy their
 * settings from whatever bean is current when they are first touched, so a later swap through
 * updateCommentRequest does not change those settings.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import app.util.Success
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelCommentReplyLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderCommentReplyBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToChapterBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommentModel
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import app.model.EpisodeInfoBean
import app.model.ListenInfo

@Route(path = "/novel/fragment/fragment_segment_comment_list")
class CommentListFragment : BaseBindingFragment<NovelCommentReplyLayoutBinding>() {

    /**
     * ARouter injects this by field name. It also carries state between calls: requestPage writes
     * page into it and the sort listener writes sortField into it. updateCommentRequest replaces
     * the whole object.
     */
    @Autowired
    @JvmField
    var mCommentRequestBean: CommentRequestBean = CommentRequestBean()

    private val viewModel by viewModels<CommentModel>()

    /**
     * Holds the parent comment shown above replies. It is inflated with no parent and is added to
     * the adapter as a header only when isShowHeader is set, but bindCommentHeader binds it in
     * every case.
     */
    private val mHeaderView: View by lazy {
        LayoutInflater.from(activity).inflate(
            R.layout.novel_header_comment_reply, null
        )
    }

    /**
     * Holds the id of the comment most recently bound into the reply header.
     */
    private var commentId = 0

    /**
     * Page 1 counts as a reload, so it also sets the list's mReload flag and may set up a header.
     * Before adding a header view at index 0 of the root, the code checks indexOfChild, so
     * repeated refreshes never add the same header twice.
     */
    private fun requestPage(page: Int) {
        if (page == 1) {
            binding.recyclerView.mReload = true
            // With isShowNovelInfo off, no novel or chapter header is added.
            if (mCommentRequestBean.isShowNovelInfo.not()) {
                //不用显示小说信息
            } else {
                // Chapter and segment reply types get the chapter header and loadNovelPage. Novel
                // reply and novel comment types get the novel header and loadNovelDetail. Any
                // other type adds nothing here; the listen types get their header later from
                // commentResult.
                when (mCommentRequestBean.commentType) {
                    "type_chapter_comment_reply",
                    "type_segment_comment_reply" -> {
                        if (binding.root.indexOfChild(chapterHeaderView) < 0) {
                            binding.root.addView(chapterHeaderView, 0)
                        }
                        viewModel.loadNovelPage(
                            mCommentRequestBean.chapterId, mCommentRequestBean.segmentId
                        )
                    }

                    "type_novel_comment_reply",
                    "type_novel_comment" -> {
                        if (binding.root.indexOfChild(novelHeaderView) < 0) {
                            binding.root.addView(novelHeaderView, 0)
                        }
                        viewModel.loadNovelDetail(mCommentRequestBean.novelId)

                    }
                }
            }
        }
        // The page is stored on the shared bean before the bean is sent. For example, if load-more
        // calls requestPage(3), the bean keeps page = 3 until the next call changes it.
        viewModel.loadComment(mCommentRequestBean.apply {
            this.page = page
        })
    }

    /**
     * Scrolling to position 0 before reloading makes the new first page appear from the top.
     */
    fun refreshFromTop() {
        binding.recyclerView.mRecyclerView.scrollToPosition(0)
        requestPage(1)
    }

    /**
     * Set when a new bean arrives without forceUpdate. onResume reads it and clears it.
     */
    private var needRefresh = false
    fun updateCommentRequest(
        commentRequestBean: CommentRequestBean,
        forceUpdate: Boolean = false
    ) {
        // Only segmentId is compared. A bean with the same segmentId is ignored even if other
        // fields differ; for example, two beans with segmentId 0 and different novelId leave the
        // fragment unchanged.
        if (commentRequestBean.segmentId == mCommentRequestBean.segmentId) return
        // The list is emptied at once so the old target's comments do not stay on screen while the
        // new target loads or waits.
        adapter.setList(arrayListOf())
        mCommentRequestBean = commentRequestBean
        // With forceUpdate the reload happens now, with a loading indicator. Without it, the
        // reload waits until the next onResume that has a view.
        if (forceUpdate) {
            showLoading()
            refreshFromTop()
        } else {
            needRefresh = true
        }
    }

    /**
     * Calls the click listener that initData sets on the bottom bar, so it opens the same
     * new-comment dialog. Until that listener is set, the call does nothing.
     */
    fun openCommentInput() {
        bottomView.callOnClick()
    }

    /**
     * showActions, commentType and showEditButton are read from the bean only once, on first
     * access. Note that showEditButton comes from isShowReplyNumber.
     */
    private val adapter: CommentListAdapter by lazy {
        val adapter = CommentListAdapter()
        adapter.showActions = mCommentRequestBean.isShowOption
        adapter.commentType = mCommentRequestBean.commentType
        adapter.showEditButton = mCommentRequestBean.isShowReplyNumber
        // Load-more passes the adapter's next page number straight to requestPage.
        adapter.setLoadMoreListener { requestPage(it) }
        // A tap on a row takes one of two paths. For top-level comment types, it opens the reply
        // screen for that comment. For any other type, it opens the input dialog to reply to the
        // tapped item.
        adapter.setOnItemClickListener { _, _, position ->
            val d = adapter.data[position]

            when (mCommentRequestBean.commentType) {
                "type_listen_comment",
                "type_novel_comment",
                "type_book_list_comment",
                "type_special_comment",
                "type_segment_comment",
                "type_role_list_comment"
                -> {
                    ARouter.getInstance().build("/novel/activity/comment_reply")
                        .withObject("mCommentRequestBean", mCommentRequestBean.copy().apply {
                            commentId = d.id
                            commentType = toReplyType(mCommentRequestBean.commentType)
                            isShowHeader = true
                            replyId =
                                if (!mCommentRequestBean.commentType.startsWith("type_listen_comment") && !mCommentRequestBean.commentType.startsWith("type_role_list_comment"))
                                    d.replyRid
                                else
                                    d.id
                            isShowCommentChecked = false
                            isBest = null
                            isAuthor = null
                            isShowBottom = true
                            isShowOption = true
                            isShowReplyNumber =
                                mCommentRequestBean.commentType != "type_segment_comment"
                        })
                        .navigation()
                }

                else -> {
                    // Reuses the single lazy inputDialog. The send block uses the bean's commentId
                    // as the thread and the tapped item's id as replyRid, and it posts with
                    // adapter.commentType, which was fixed when the adapter was created.
                    XPopup.Builder(adapter.context).asCustom(inputDialog.apply {
                        mUserName = d.resolveUserNickname()
                        mCommentSendBlock =
                            { content, imagePath, dialog, type ->
                                val author = AddCommentRequestBean(
                                    mCommentRequestBean.novelId,
                                    mCommentRequestBean.chapterId,
                                    roleId = mCommentRequestBean.roleId,
                                    commentId = mCommentRequestBean.commentId,
                                    replyRid = d.id,
                                    content = content,
                                    img = imagePath,
                                )
                                viewModel.postComment(
                                    author,
                                    adapter.commentType
                                )
                            }
                    }).show()
                }
            }
        }
        // Keeps at most one row playing. It stops the first row marked isPlay and then starts the
        // tapped row unless that row was the one playing. For example, if row 2 is playing and row
        // 5 is tapped, row 2 stops and row 5 plays; tapping row 2 while it plays only stops it.
        adapter.addChildClickViewIds(R.id.audio_apiv)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.audio_apiv -> {
                    var p: Int? = null
                    for (i in 0 until adapter.data.size) {
                        if (adapter.data[i].isPlay) {
                            p = i
                            break;
                        }
                    }
                    if (p != null) {

                        adapter.data[p].isPlay = false
                        adapter.notifyItemChanged(p)
                    }
                    if (p != position) {
                        adapter.data[position].isPlay = true
                        adapter.notifyItemChanged(position)
                    }

                }
            }
        }
        // Passes the row position along with the delete, so loadResult can remove that row. The
        // header delete passes -1 instead.
        adapter.deleteClickListener = { id, position ->
            viewModel.loadComments(id, position, adapter.commentType)
        }

        adapter
    }

    /**
     * Maps a comment type to the source key that the header's setObjInfo uses. Listen comments and
     * listen replies share listen_post. Both listen chapter types give episode_post. Any unknown
     * type falls back to novel_comment. The special reply key is upper case, and the when matches
     * it exactly.
     */
    private fun toSourceName(replyType: String): String {
        return when (replyType) {
            "type_novel_comment" -> "novel_comment"
            "type_novel_comment_reply" -> "novel_reply"
            "type_chapter_comment" -> "chapter_comment"
            "type_chapter_comment_reply" -> "chapter_reply"
            "type_segment_comment" -> "segment_comment"
            "type_segment_comment_reply" -> "segment_reply"
            "type_special_comment" -> "special_comment"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "special_reply"
            "type_listen_comment_reply", "type_listen_comment" -> "listen_post"
            "type_listen_chapter_comment" -> "episode_post"
            "type_listen_chapter_comment_reply" -> "episode_post"
            "type_book_list_comment" -> "booklist_comment"
            "type_book_list_comment_reply" -> "booklist_reply"
            else -> "novel_comment"
        }
    }

    /**
     * 将回复的类型转换成发表评论是的类型
     */
    private fun toReplyType(typeName: String, isReply2: Boolean = false): String {
        // Top-level types map to their reply type, and reply types map back to their top-level
        // type. For novel and listen replies, isReply2 keeps the reply type. For example,
        // type_novel_comment_reply becomes type_novel_comment, or stays type_novel_comment_reply
        // when isReply2 is true. type_role_list_comment_reply is not listed, so the else branch
        // returns it unchanged.
        return when (typeName) {
            "type_novel_comment" -> "type_novel_comment_reply"
            "type_novel_comment_reply" -> if (isReply2) {
                "type_novel_comment_reply"
            } else {
                "type_novel_comment"
            }

            "type_chapter_comment" -> "type_chapter_comment_reply"
            "type_chapter_comment_reply" -> "type_chapter_comment"

            "type_segment_comment" -> "type_segment_comment_reply"
            "type_segment_comment_reply" -> "type_segment_comment"
            "type_special_comment" -> "TYPE_SPECIAL_COMMENT_REPLY"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "type_special_comment"
            "type_listen_comment" -> "type_listen_comment_reply"
            "type_listen_comment_reply" -> if (isReply2) {
                "type_listen_comment_reply"
            } else {
                "type_listen_comment"
            }

            "type_book_list_comment" -> "type_book_list_comment_reply"
            "type_book_list_comment_reply" -> "type_book_list_comment"
            "type_role_list_comment" -> {
                "type_role_list_comment_reply"
            }

            else -> typeName
        }
    }

    /**
     * One dialog is shared by every input path, and its limits are fixed by the comment type at
     * first access. It allows 0 images for book list and special types, 3 for novel and listen
     * comments, and 1 otherwise. Text length is 12 to 5000 for novel and listen comments and 2 to
     * 1000 otherwise. Each opener sets mCommentSendBlock again, so the dialog's send action
     * belongs to whichever path opened it last.
     */
    private val inputDialog by lazy {
        return@lazy CommentInputDialog(requireActivity()).apply {
            mImageCount = when (mCommentRequestBean.commentType) {
                "type_book_list_comment",
                "type_book_list_comment_reply",
                "type_special_comment",
                "TYPE_SPECIAL_COMMENT_REPLY" -> 0

                "type_novel_comment" -> {
                    3
                }

                "type_listen_comment" -> {
                    3
                }

                else -> 1
            }
            mMaxLength = if (mCommentRequestBean.commentType == "type_novel_comment" || mCommentRequestBean.commentType == "type_listen_comment") {
                5000
            } else {
                1000
            }
            mMinLength =
                if (mCommentRequestBean.commentType == "type_novel_comment" || mCommentRequestBean.commentType == "type_listen_comment") {
                    12
                } else {
                    2
                }
        }
    }

    /**
     * The root of the bottom feedback include; tapping it opens the new-comment dialog.
     */
    private val bottomView by lazy {
        binding.bottomFeedback.rootFrame
    }

    /**
     * Inflated once and reused. requestPage or the listen branch of commentResult adds it at index
     * 0 of the root.
     */
    private val novelHeaderView by lazy {
        LayoutInflater.from(activity).inflate(
            R.layout.novel_header_to_novel, null
        )
    }

    /**
     * Inflated once and shared by chapter, segment and listen episode replies. Only requestPage or
     * commentResult adds it to the root.
     */
    private val chapterHeaderView by lazy {
        LayoutInflater.from(activity).inflate(
            R.layout.novel_header_to_chapter, null
        )
    }

    /**
     * Fills the reply header with the parent comment b; total is the comment count from the same
     * result.
     */
    private fun bindCommentHeader(
        b: CommentItem, total: Int
    ) {
        commentId = b.id
        NovelHeaderCommentReplyBinding.bind(mHeaderView).apply {
            // The source key passes through two mappings. For example, on a
            // type_chapter_comment_reply screen, toReplyType gives type_chapter_comment and
            // toSourceName then gives chapter_comment.
            headerView.setObjInfo(
                toSourceName(
                    toReplyType(
                        mCommentRequestBean.commentType,
                    )
                ), b.commentContent, b.id
            )
            headerView.setUserInfo(
                b.resolveUserNickname(),
                b.resolveUserId(),
                b.resolveUserHead(),
                b.resolveAvatarFrameImage()
            )
            headerView.setLevel(b.resolveFansLevel(), b.resolveFansLevelName())
            headerView.bindContent(
                when (b.type) {
                    // A type 2 item with empty audio shows a fixed deleted-voice-over message
                    // instead of its content.
                    2 -> {
                        if (b.audio.isNullOrEmpty()) {
                            "该配音已被删除"
                        } else {
                            b.commentContent
                        }
                    }

                    else -> b.commentContent
                }, b.reply_type, b.resolveTouserNickname(), b.resolveToUid(), b.is_delete == 1
            )
            headerView.setMoreVisible(true)
            headerView.setDividerVisible(false)
            headerView.setEssenceAndSticky(b.isBestTrue(), b.isTopTrue())
            // create_time is in seconds and is scaled to milliseconds. The 1000L makes the
            // multiply Long, since in Int any value above about 2.1 million seconds would
            // overflow.
            headerView.setTime(b.create_time * 1000L)
            headerView.setReplyNumber(b.replyCount, false)
            // isReply2 is b.commentId > 0, so a header item that has a parent comment keeps the
            // reply type for likes.
            headerView.setLikeInfo(
                b.id,
                b.likeNum,
                b.isLikeTrue(),
                toReplyType(
                    mCommentRequestBean.commentType,
                    b.commentId > 0
                ),
                b.mainId
            )
            // Audio plays only for type 2 items. The callback resets b.isPlay when playback ends.
            headerView.playAudio(
                b.audio,
                b.audio_time,
                b.isPlay,
                b.type == 2
            ) { b.isPlay = false }
            headerView.stopAudio()
            headerView.setImageData(b.resolveImgList())
            // Fills the dialog with the header's text and images for editing. The send block takes
            // chapter_id, commentId and replyRid from b and passes the dialog's type as id. Role
            // list types go through postCommentReply, which triggers replyResult; all other types
            // go through postComment.
            headerView.editClickListener = {
                XPopup.Builder(headerView.context).asCustom(inputDialog.apply {
                    //设置参数
                    mContent = b.commentContent
                    mImagePathList = b.resolveImgList().toMutableList()
                    commentId = b.id
                    mCommentSendBlock =
                        { content, imagePath, dialog, type ->
                            val author = AddCommentRequestBean(
                                mCommentRequestBean.novelId,
                                b.chapter_id,
                                mCommentRequestBean.segmentId,
                                mCommentRequestBean.roleId,
                                b.commentId,
                                b.replyRid,
                                content = content,
                                img = imagePath,
                                segmentContent = mCommentRequestBean.segmentContent,
                                id = type
                            )
                            if (mCommentRequestBean.commentType == "type_role_list_comment" || mCommentRequestBean.commentType == "type_role_list_comment_reply") {
                                viewModel.postCommentReply(
                                    author,
                                    toReplyType(mCommentRequestBean.commentType, b.commentId > 0)
                                )
                            } else {
                                viewModel.postComment(
                                    author,
                                    toReplyType(mCommentRequestBean.commentType, b.commentId > 0)
                                )
                            }

                        }
                }).show()
            }
            // Passes -1 as the position, so loadResult dismisses loading instead of removing a
            // list row.
            headerView.deleteClickListener = {
                viewModel.loadComments(
                    b.id,
                    -1,
                    toReplyType(mCommentRequestBean.commentType, b.commentId > 0)
                )
            }
            // Shows the total count followed by the Chinese word for comments.
            countTv.setText(total.toString() + "条评论")
        }
    }


    /**
     * Shows loading, asks for page 1 and registers every result observer, so the first result has
     * observers to receive it.
     */
    override fun afterInitData() {
        super.afterInitData()
        if (mCommentRequestBean == null) {
            "数据空了，请重试".showToast()
            return
        }
        showLoading()
        requestPage(1)

        viewModel.run {
            // onComplete stops the pull-to-refresh spinner. For the header, replyBean is used
            // first and comment is the fallback.
            commentResult.observeResult(onComplete = {
                binding.recyclerView.setRefreshing(false)
            }) {
                it.getOrNull()?.run {
                    if (data.replyBean != null) {
                        data.replyBean?.let { reply ->
                            bindCommentHeader(reply, data.total)
                        }
                    } else {
                        data.comment?.let { comment ->
                            bindCommentHeader(comment, data.total)
                        }
                    }
                    // data.listen and data.episode are turned into typed beans by writing them to
                    // JSON with Gson and parsing the JSON back. The header is shown only with
                    // isShowNovelInfo. A listen reply uses the novel header; a listen chapter
                    // reply uses the chapter header with the episode title and a link to the
                    // player.
                    if (data.listen != null) {
                        val listen =
                            Gson().fromJson(
                                Gson().toJson(data.listen),
                                ListenInfo::class.java
                            )
                        if (listen != null) {
                            if (mCommentRequestBean.isShowNovelInfo) {
                                if (mCommentRequestBean.commentType == "type_listen_comment_reply") {
                                    if (binding.root.indexOfChild(novelHeaderView) < 0) {
                                        binding.root.addView(novelHeaderView, 0)
                                    }
                                    NovelHeaderToNovelBinding.bind(novelHeaderView).apply {
                                        activity?.let { it1 ->
                                            novelCoverIv.loadImage(it1, listen.cover)
                                        }
                                        novelNameTv.text = listen.title
                                        novelAuthorTv.text = listen.authorNickname
                                        novelToTv.setOnClickListener {
                                            NovelUtils.removeNovel(listen.id)
                                        }
                                    }

                                } else if (mCommentRequestBean.commentType == "type_listen_chapter_comment_reply") {
                                    if (binding.root.indexOfChild(chapterHeaderView) < 0) {
                                        binding.root.addView(chapterHeaderView, 0)
                                    }
                                    NovelHeaderToChapterBinding.bind(chapterHeaderView).apply {
                                        activity?.let { it1 ->
                                            novelCoverIv.loadImage(it1, listen.cover)
                                        }
                                        novelNameTv.text = listen.title
                                        novelAuthorTv.text = listen.authorNickname
                                        novelToTv.text = "剧集原文"
                                        val episodeInfoBean = Gson().fromJson(
                                            Gson().toJson(
                                                data.episode
                                            ), EpisodeInfoBean::class.java
                                        )
                                        episodeInfoBean?.apply {
                                            chapterTv.text = title
                                            novelToTv.setOnClickListener {
                                                ARouter.getInstance().build(
                                                    "/novel/activity/activity_listen_play"
                                                )
                                                    .withInt(
                                                        "mListenId",
                                                        listen.id
                                                    )
                                                    .withInt(
                                                        "mEpisodeId",
                                                        episodeId
                                                    )
                                                    .navigation()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The count label combines the total with the bean's title name. The list
                    // receives both the items and the total.
                    binding.commentCountTv.setText(data.total.toString() + "条" + mCommentRequestBean.commentCheckTitleName)
                    binding.recyclerView.updateData(data.data, data.total)
                }
            }
            // On success the dialog input is cleared and page 1 reloads. The dialog's loading
            // indicator is hidden in onComplete.
            addCommentResult.observeResult(onComplete = {
                inputDialog.hideLoading()
            }) {
                it.getOrNull()?.run {
                    inputDialog.clearInput()
                    "发表成功".showToast()
                    requestPage(1)
                }
            }
            // Handles results from the role list paths that use postCommentReply. It does the same
            // steps as addCommentResult but shows its own toast.
            replyResult.observeResult(onComplete = {
                inputDialog.hideLoading()
            }) {
                it.getOrNull()?.run {
                    inputDialog.clearInput()
                    "修改".showToast()
                    requestPage(1)
                }
            }
            // callBackData carries the position sent with the delete. -1, from the header, only
            // dismisses loading; a row index removes that row. Any value that is not an Int leaves
            // the list unchanged after the toast.
            loadResult.observeResult {
                it.getOrNull()?.run {
                    "删除成功".showToast()
                    (callBackData as? Int)?.let { pos ->
                        if (pos == -1) {
                            dismissLoading()
                        } else {
                            adapter.removeAt(pos)
                        }
                    }
                }
            }
            // Binds the novel header. Its link calls NovelUtils.markFavorite with the novel id.
            novelDetailResult.observeResult {
                if (it.getOrNull() != null) {
                    val novelBean = it.getOrNull()!!
                    NovelHeaderToNovelBinding.bind(novelHeaderView).apply {
                        activity?.let { it1 ->
                            novelCoverIv.loadImage(it1, novelBean.data.novelCover)
                        }
                        novelNameTv.text = novelBean.data.novelName
                        novelAuthorTv.text = novelBean.data.novelAuthor
                        novelToTv.setOnClickListener {
                            NovelUtils.markFavorite(novelBean.data.novelId)
                        }
                    }
                }
            }

            // Binds the chapter header. A segment reply shows the trimmed segment text; the other
            // types show the chapter name. The link opens the reader with the novel, chapter and
            // segment ids.
            pageResult.observeResult {
                if (it.getOrNull() != null) {
                    val chapterBean = it.getOrNull()!!
                    chapterBean.run {
                        NovelHeaderToChapterBinding.bind(chapterHeaderView).apply {
                            activity?.let { it1 ->
                                novelCoverIv.loadImage(it1, chapterBean.data.novelCover)
                            }
                            novelNameTv.text = chapterBean.data.novelName
                            novelAuthorTv.text = chapterBean.data.novelAuthor
                            if (mCommentRequestBean.commentType == "type_segment_comment_reply") {
                                novelToTv.text = "段落原文"
                                chapterTv.text = chapterBean.data.segmentContent.trim()
                            } else {
                                novelToTv.text = "章节原文"
                                chapterTv.text = chapterBean.data.chapterName
                            }
                            novelToTv.setOnClickListener {
                                ARouter.getInstance().build("/novel/activity/novel_read")
                                    .withInt(
                                        "mNid", chapterBean.data.novelId
                                    ).withInt(
                                        "mChapterId",
                                        chapterBean.data.chapterId
                                    ).withInt(
                                        "mSegmentId",
                                        chapterBean.data.segmentId
                                    ).navigation()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Applies the bean's visibility flags and adds the reply header to the adapter only when
     * isShowHeader is set. It also wires the reply, refresh, bottom-bar and sort handlers.
     */
    override fun initData() = binding.run {
        if (mCommentRequestBean == null) {
            "数据空了，请重试".showToast()
            activity?.finish()
            return@run
        }
        commentHeaderLayout.visibility =
            if (mCommentRequestBean.isShowCommentChecked) View.VISIBLE else View.GONE
        bottomView.visibility = if (mCommentRequestBean.isShowBottom) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (mCommentRequestBean.isShowHeader) {
            Success(adapter.addHeaderView(mHeaderView))
        } else {
            Otherwise
        }

        recyclerView.setAdapter(adapter)
        // Edits a row's comment. The send block takes every id from the bean rather than from the
        // row, and it passes the dialog's type as id.
        adapter.replyClickListener = { commentContent, img, editCommentId, _ ->
            XPopup.Builder(activity).asCustom(inputDialog.apply {
                //设置参数
                mContent = commentContent
                mImagePathList = img.toMutableList()
                commentId = editCommentId
                mCommentSendBlock =
                    { content, imagePath, dialog, type ->
                        val author = AddCommentRequestBean(
                            novelId = mCommentRequestBean.novelId,
                            chapterId = mCommentRequestBean.chapterId,
                            segmentId = mCommentRequestBean.segmentId,
                            roleId = mCommentRequestBean.roleId,
                            replyRid = mCommentRequestBean.replyId,
                            content = content,
                            img = imagePath,
                            commentId = mCommentRequestBean.commentId,
                            segmentContent = mCommentRequestBean.segmentContent,
                            id = type
                        )
                        if (mCommentRequestBean.commentType == "type_role_list_comment" || mCommentRequestBean.commentType == "type_role_list_comment_reply") {
                            viewModel.postCommentReply(author, mCommentRequestBean.commentType)
                        } else {
                            viewModel.postComment(author, mCommentRequestBean.commentType)
                        }

                    }
            }).show()
        }
        // Pull-to-refresh always reloads from page 1.
        recyclerView.setOnRefreshListener {
            requestPage(1)
        }
        // Posts a new comment or reply to the current target, with no id. Opening the dialog this
        // way replaces any send block set by the row or header edit paths.
        bottomView.setOnClickListener {
            XPopup.Builder(activity).asCustom(inputDialog.apply {
                mCommentSendBlock =
                    { content, imagePath, dialog, type ->
                        val author = AddCommentRequestBean(
                            novelId = mCommentRequestBean.novelId,
                            chapterId = mCommentRequestBean.chapterId,
                            segmentId = mCommentRequestBean.segmentId,
                            roleId = mCommentRequestBean.roleId,
                            replyRid = mCommentRequestBean.replyId,
                            content = content,
                            img = imagePath,
                            commentId = mCommentRequestBean.commentId,
                            segmentContent = mCommentRequestBean.segmentContent

                        )
                        viewModel.postComment(author, mCommentRequestBean.commentType)
                    }
            }).show()
        }
        // new_comment_rbtn sorts by last_reply_time and every other choice sorts by create_time.
        // The sort is stored on the bean, so later load-more pages keep the same order.
        commentSelectGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.new_comment_rbtn) {
                mCommentRequestBean.sortField = "last_reply_time"
            } else {
                mCommentRequestBean.sortField = "create_time"
            }
            requestPage(1)
        }
        // The sort button labels come from the bean, so each caller can name the two orders.
        binding.newCommentRbtn.setText(mCommentRequestBean.commentCheckSortLeftName)
        binding.newPostRbtn.setText(mCommentRequestBean.commentCheckSortRightName)
    }

    /**
     * Runs a refresh that updateCommentRequest postponed. It requires a view, and it clears the
     * flag before reloading so the refresh runs once.
     */
    override fun onResume() {
        super.onResume()
        if (view != null && needRefresh) {
            needRefresh = false
            showLoading()
            refreshFromTop()
        }
    }
}
