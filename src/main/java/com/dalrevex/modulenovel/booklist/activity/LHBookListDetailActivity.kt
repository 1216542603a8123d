/*
 * Shows one book list, picked by the injected mBookListId, as a header holding a scaling carousel
 * of its books above a paged comment list. initEarly requests the first comment and book pages and
 * subscribes to the BookListDetailModel results. initView wires the header, carousel, title bar
 * and comment box to the requests that feed those results. The observers fill both lists, bind the
 * list's details and update the isCollected and bookListUserId fields that the options menu reads.
 * Pull-to-refresh and the "up_book_list" event both reload page 1.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.BookListItem2
import app.model.BookListPage
import app.model.NovelItemBean
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListDetailModel
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.modulenovel.ui.widget.CustomScaleLayoutManager
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil

@Route(path = "/novel/activity/book_list_detail_lh")
class LHBookListDetailActivity : BaseBindingActivity<NovelActivityBooklistDetailLhBinding>() {

    /**
     * Filled from the "mBookListId" extra by the companion syringe and stays 0 when absent. Every
     * request on this screen is keyed by it.
     */
    @Autowired(name = "mBookListId")
    @JvmField
    var mBookListId = 0

    @Autowired(name = "mIsEdit")
    @JvmField
    var mIsEdit = false

    private val viewModel by viewModels<BookListDetailModel>()


    /**
     * Inflated without a parent and re-bound with NovelHeaderBooklistDetailLhBinding.bind wherever
     * its views are needed. The comment adapter adds it as its header, so it scrolls with the
     * comments.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_header_booklist_detail_lh, null)
    }

    private val mBookListAdapter by lazy {
        BookListBookAdapter(R.layout.novel_item_booklist_book_lh)
    }


    /**
     * 评论列表请求实体类
     */
    val commentRequestBean by lazy {
        // Being lazy, it captures mBookListId on first use. Item clicks copy it for the reply
        // screen.
        CommentRequestBean(novelId = mBookListId, isShowHeader = false, commentType = "type_book_list_comment")
    }

    /**
     * 评论发表弹框
     */
    private val commentInputDialog by lazy {
        // One dialog is shared by the reply action and the bottom comment button. Each path sets
        // mCommentSendBlock before showing it, so the path opened last decides which request a
        // send makes.
        CommentInputDialog(this)
            .apply {
                mImageCount = 0
                mMaxLength = 1000
                mMinLength = 2
            }
    }

    private val commentListAdapter by lazy {
        CommentListAdapter().apply {
            addHeaderView(mHeaderView)
            showActions = true
            commentType = "type_book_list_comment"
            showEditButton = commentRequestBean.isShowReplyNumber
            setLoadMoreListener {
                loadCommentPage(it)
            }
            // Opens the reply screen with a copy of the request bean aimed at the tapped comment.
            // Because this bean's commentType is "type_book_list_comment", isShowReplyNumber
            // always comes out true.
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        commentRequestBean.copy(
                            commentId = bean.id,
                            commentType = "type_book_list_comment_reply",
                            isShowHeader = true,
                            replyId = bean.replyRid,
                            isShowCommentChecked = false,
                            isBest = null,
                            isAuthor = null,
                            isShowBottom = true,
                            isShowOption = true,
                            isShowReplyNumber = commentRequestBean.commentType != "type_segment_comment"
                        )
                    )
                    .navigation()
            }
            addChildClickViewIds(R.id.audio_apiv)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.audio_apiv -> {
                        // Keeps at most one item playing: the playing item, if any, stops, and the
                        // tapped one starts unless it was that same item. For example, with item 2
                        // playing, tapping 2 stops it, and tapping 4 stops 2 and plays 4. With
                        // nothing playing (index -1), tapping 0 plays 0.
                        val index = data.indexOfFirst {
                            it.isPlay
                        }
                        if (index >= 0) {
                            data[index].isPlay = false
                            notifyItemChanged(index)
                        }
                        if (index != position) {
                            data[position].isPlay = true
                            notifyItemChanged(position)
                        }
                    }
                }
            }

            // The position travels with the delete request and returns as callBackData. The
            // deleteCommentResult observer then removes that row.
            deleteClickListener = { commentId, position ->
                viewModel.requestDeleteComment(commentId, position)
            }
            replyClickListener = { commentContent, _, commentId, _ ->
                XPopup.Builder(this@LHBookListDetailActivity)
                    .asCustom(
                        commentInputDialog.apply {
                            mContent = commentContent
                            this.commentId = commentId
                            // Forwards the dialog's fourth argument to requestComment, where the
                            // bottom button's block passes null.
                            mCommentSendBlock = { content, _, _, integer ->
                                viewModel.requestComment(mBookListId, content, integer)
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Built once and shared by the scroll listener and the item click handler, which both ask it
     * for positions and offsets.
     */
    private val layoutManager by lazy {
        CustomScaleLayoutManager.Builder(this, DensityUtils.dp(5))
            .setMoveSpeed(5f)
            .setMaxVisibleItemCount(5)
            .setMinAlpha(1f)
            .build()
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadCommentPage(1)
        observeData(viewModel.deleteCommentResult) {
            // A failed result gives null, so nothing happens. If callBackData is not an Int, no
            // row is removed.
            val apiResponse = it.getOrNull() ?: return@observeData
            showToast("删除成功")
            (apiResponse.callBackData as? Int)?.let { position ->
                commentListAdapter.removeAt(position)
            }
        }
        observeData(viewModel.commentResult) {
            // After a successful post, the shared dialog's input is cleared and comments reload
            // from page 1.
            it.getOrNull() ?: return@observeData
            commentInputDialog.clearInput()
            showToast("发表成功")
            loadCommentPage(1)
        }
        viewModel.requestBookList(mBookListId, 1)
        observeDataWithStateView(viewModel.bookListResult, true) {
            val apiResponse = it.getOrNull() ?: return@observeDataWithStateView
            val page = apiResponse.data as BookListPage<*>
            // Rows and total go to the carousel's updateData. The list's own details are bound
            // only when the page carries a detail.
            NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).booklistRv.updateData(page.data, page.total)

            page.detail?.also { detail -> bindBookList(detail) }
        }

        observeResult(viewModel.commentListResult, onComplete = {
            binding.commentSrv.setRefreshing(false)
        }) {
            val apiResponse = it.getOrNull() ?: return@observeResult
            (apiResponse.data as CommentListBean<*>?)?.also { bean ->
                val countText = "全部(${bean.total}条)"
                NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).commentCountTv.setText(
                    withAbsoluteSize(
                        withForegroundColor(
                            countText,
                            2..countText.length,
                            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                        ),
                        2..countText.length,
                        DensityUtils.dp(12)
                    )
                )
                binding.commentSrv.updateData(bean.data, bean.total)
            }
        }


        observeData(viewModel.itemResult) {
            it.getOrNull() ?: return@observeData
            // A successful requestItem sets isCollected and requestReview clears it, so the menu's
            // first entry offers the opposite action next time.
            isCollected = true
            showToast("收藏成功")
        }
        observeData(viewModel.reviewResult) {
            it.getOrNull() ?: return@observeData
            isCollected = false
            showToast("成功取消收藏")
        }
        observeData(viewModel.deleteResult) {
            it.getOrNull() ?: return@observeData
            // deleteResult answers the header's add-to-shelf button, which calls requestDelete.
            showToast("成功加入书架")
        }
    }


    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).run {
            addShelfButton.setOnClickListener {
                showLoading()
                viewModel.requestDelete(mBookListId)
            }

            // mutate() gives this view its own drawable, so the tint does not reach other views
            // sharing the same background resource.
            commentCountTv.background.mutate()
                .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))

            booklistRv.isEnabled = false
            booklistRv.apply {
                mRecyclerView.layoutManager = layoutManager
                // Clearing first leaves this listener as the only scroll listener on the inner
                // RecyclerView.
                mRecyclerView.clearOnScrollListeners()
                // 滚动时展示当前选中书籍的信息
                mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The bound check skips callbacks where the current position lies beyond
                        // the loaded books, as on an empty list.
                        if (layoutManager.getCurrentPosition() < mBookListAdapter.data.size)
                            bindBookDescription(
                                mBookListAdapter.data[layoutManager.getCurrentPosition()]
                            )
                    }
                })
                mBookListAdapter.setLoadMoreListener { viewModel.requestBookList(mBookListId, it) }
                // Scrolls the tapped book by the layout manager's offset to its position, and the
                // scroll listener then shows its description. It also passes the book's novelId to
                // NovelUtils.markFavorite.
                mBookListAdapter.setOnItemClickListener { _, _, position ->
                    booklistRv.mRecyclerView.smoothScrollBy(
                        layoutManager.getOffsetToPosition(position),
                        0
                    )
                    NovelUtils.markFavorite(
                        mBookListAdapter.data[position].novelId
                    )
                }
                setAdapter(mBookListAdapter)
            }
            binding.barView.mRightIbtn.isVisible = !mIsEdit
            binding.barView.run {
                setOnRightSrcViewClickListener {
                    // The owner's blacklist status is fetched before the menu opens, so the third
                    // entry can read 拉黑 or 取消拉黑.
                    MyUtils.toUserStatus(bookListUserId, this@LHBookListDetailActivity) {
                        showOptionsDialog(it.isBlack)
                    }
                }
            }

            binding.booklistAdd.apply {
                backgroundTintList =
                    UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                setOnClickListener {
                }
            }
            binding.commentSrv.apply {
                binding.commentSrv.setAdapter(commentListAdapter)
                // Reloads both lists from page 1 and flags the carousel with mReload before its
                // request.
                binding.commentSrv.setOnRefreshListener {
                    loadCommentPage(1)
                    NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).booklistRv.mReload = true
                    viewModel.requestBookList(mBookListId, 1)
                }
            }
            binding.booklistAdd.setOnClickListener {
                XPopup.Builder(this@LHBookListDetailActivity)
                    .asCustom(
                        commentInputDialog.apply {
                            // Passes null where the reply path passes the dialog's fourth
                            // argument.
                            mCommentSendBlock = { content, _, _, _ ->
                                viewModel.requestComment(mBookListId, content, null)
                            }
                        }
                    )
                    .show()
            }
        }
        // 书单更新后重新加载书单
        val observer = LiveEventObserver<Boolean> {
            NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).booklistRv.mReload = true
            viewModel.requestBookList(mBookListId, 1)
        }
        // The activity is the lifecycle owner, so the observer stops with it. Each key in the
        // array shares the same observer.
        arrayOf("up_book_list").forEach { key ->
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, observer)
        }
    }

    /**
     * Only page 1 sets mReload before requesting, matching how the carousel is flagged before its
     * own page-1 requests. Later pages just request.
     */
    private fun loadCommentPage(it: Int) {
        if (it == 1) {
            binding.commentSrv.mReload = true
        }
        viewModel.requestCommentList(mBookListId, it)
    }

    /**
     * 绑定书籍详情信息
     */
    private fun bindBookDescription(itemBean: NovelItemBean) {

        NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).run {
            booknameTv.text = itemBean.novelName
            bookDescTv.setFormatContent(itemBean.remark)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBookList(itemBean: BookListItem2) {
        binding.barView.setLeftTitle(itemBean.title)
        binding.barView.mLeftTv.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
      NovelHeaderBooklistDetailLhBinding.bind(mHeaderView).run {
          // bookListUserId and isCollected are set here for showOptionsDialog. isColl counts as
          // collected only when it equals 1.
          bookListUserId = itemBean.userId
          avatarFrameView.setAvatarFrame(itemBean.userHead, itemBean.avatarFrameImage, itemBean.userId)
          nameTv.text = itemBean.userNickname

          descTv.text = itemBean.info
          // For example, 12 books and 3 collections give "12本书｜3人收藏｜…创建".
          subTv.text =
              "${itemBean.novelNum}本书｜${itemBean.collNum}人收藏｜${itemBean.createdAt}创建"

          isCollected = itemBean.isColl == 1
      }
    }

    private var isCollected = false
    private var bookListUserId = 0


    private fun showOptionsDialog(isBlackListed: Boolean) {

        // Options and icons are built in the same order, so each position matches
        // handleMoreOption. Position 0 toggles collecting, 1 reports, 2 toggles blocking and 3
        // edits.
        val options = ArrayList<String>().apply {
            add(if (isCollected) "取消收藏" else "收藏")
            add("举报")
            add(if (isBlackListed) "取消拉黑" else "拉黑")
        }
        val optionImagesList = arrayListOf<Int>().apply {
            add(
                if (isCollected) {
                    com.dalrevex.modulecommon.R.mipmap.collected_icon_dialog
                } else {
                    com.dalrevex.modulecommon.R.mipmap.collect_icon_dialog
                }
            )
            add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_report)
            add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_black)
        }
        val user = MyUtils.getUserInfo()
        // The edit entry (position 3) is added only when a signed-in user's id equals
        // bookListUserId.
        if (user != null && bookListUserId == user.userId) {
            options.add("编辑")
            optionImagesList.add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_edit)
        }
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(options.toTypedArray(), optionImagesList.toIntArray()) { position, text ->
                handleMoreOption(isBlackListed, position, text)
            }
            .show()

    }

    /**
     * 更多按键弹框选择
     */
    private fun handleMoreOption(isBlackListed: Boolean, position: Int, text: String?) {
        // Dispatch goes by position only, in the order built by showOptionsDialog.
        when (position) {
            0 -> {
                if (isCollected) {
                    viewModel.requestReview(mBookListId)
                } else {
                    viewModel.requestItem(mBookListId)
                }
            }
            // The report title wraps the text the title bar currently shows, which bindBookList
            // set, in 《》.
            1 ->
                ARouter.getInstance().build("/my/activity/my_report")
                    .withString("mObjType", "booklist")
                    .withInt("mObjId", mBookListId)
                    .withString("mObjContent", "《${binding.barView.mLeftTv.text}》")
                    .navigation()

            2 -> MyUtils.blackUser(bookListUserId, !isBlackListed, this) {
                // The toast uses the state from before the call: blocking succeeded when
                // isBlackListed was false.
                showToast(if (isBlackListed) "取消拉黑成功" else "拉黑成功")
            }
            // Reachable only through the owner's edit entry. The screen closes and
            // NovelUtils.updateStatus gets the list id with true.
            3 -> {
                finish()
                NovelUtils.updateStatus(mBookListId, true)
            }
        }
    }

}
