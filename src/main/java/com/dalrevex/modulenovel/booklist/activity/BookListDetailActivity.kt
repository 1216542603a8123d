/*
 * Shows one book list: a header with the list's info, a paged list of its novels, and a bottom bar
 * with comment, collect and like counts. initEarly starts the page-1 load and subscribes to each
 * BookListDetailModel result. initView sets up views and clicks that call back into the view
 * model. Most results update adapter rows or counter texts in place rather than reloading. mIsEdit
 * picks owner edit mode or reader mode for both the activity and BookListAdapter2. ownerId comes
 * from the loaded detail and drives the more menu.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.booklist.dialog.BookListEditDialog
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListDetailModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.BookListItem2
import app.model.NovelItemBean
import app.util.DensityUtils

/**
 * 书单详情
 */
@Route(path = "/novel/activity/book_list_detail")
class BookListDetailActivity : BaseBindingActivity<NovelActivityBooklistDetailBinding>() {

    /**
     * Filled from the "mBookListId" intent extra and stays 0 if the extra is absent. It is the key
     * for every request and navigation on this screen.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    /**
     * Also read by BookListAdapter2.convert, so rows follow the same mode as the activity.
     */
    @Autowired
    @JvmField
    var mIsEdit = false

    private val viewModel by viewModels<BookListDetailModel>()

    /**
     * Inflated without a parent and added as the adapter's header, so an adapter position is the
     * data index plus headerLayoutCount. Callers reach its views through
     * NovelHeaderBooklistDetailBinding.bind each time.
     */
    private val headerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_header_booklist_detail, null)
    }

    /**
     * One dialog instance serves every row; mTitle and mNovel are overwritten right before each
     * show. In the callback, index 0 edits the novel's remark and index 1 asks to remove it.
     */
    private val editDialog by lazy {
        BookListEditDialog(this).apply {
            mCallBack = { index, novel ->
                when (index) {
                    0 -> {
                        ARouter.getInstance().build("/novel/activity/add_novel_remark")
                            .withInt("mBookListId", mBookListId)
                            .withBoolean("mIsEdit", true)
                            .withObject("mNovel", novel)
                            .navigation()
                    }
                    // Confirming only sends the request, with novelId falling back to 0 when novel
                    // is null. The row is removed later, when bookListStatsResult delivers the id.
                    1 -> {
                        XPopup.Builder(context)
                            .asConfirm(
                                "您确定要将本书从书单中删除吗?",
                                "",
                                "取消",
                                "确定",
                                { viewModel.requestBookListStats(mBookListId, novel?.novelId ?: 0) },
                                null,
                                false,
                                com.dalrevex.modulecommon.R.layout.common_dialog_common
                            ).show()
                    }
                }
            }
        }
    }

    /**
     * Built on first access, which is setAdapter in initView, so header and listeners are attached
     * once.
     */
    private val adapter by lazy {
        BookListAdapter2(this, R.layout.novel_item_booklist_layout)
            .apply {
                addHeaderView(headerView)
                // Only these child ids reach the child click listener below.
                addChildClickViewIds(R.id.tv_read, R.id.tv_add, R.id.tv_like, R.id.booklist_more_iv)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        //编辑
                        R.id.booklist_more_iv -> {
                            // position here is a data index, which is why row refreshes below add
                            // headerLayoutCount.
                            val novel = data[position]
                            XPopup.Builder(this@BookListDetailActivity)
                                .asCustom(editDialog.apply {
                                    mTitle = novel.remark
                                    mNovel = novel
                                }).show()
                        }
                        //点赞
                        R.id.tv_like -> {
                            // Sends action 2 when the row is already liked (isding == 1),
                            // otherwise 1. The position is passed along so the result can name the
                            // row to update.
                            viewModel.requestBookListDetail(
                                if (data[position].isding == 1) 2 else 1,
                                mBookListId,
                                data[position].novelId,
                                position
                            )
                        }
                        //阅读
                        R.id.tv_read -> {
                            ARouter.getInstance().build("/novel/activity/novel_read")
                                .withInt("mNid", data[position].novelId)
                                .navigation()
                        }
                        //加入书架
                        R.id.tv_add -> {
                            // The local isShelf flag changes only inside the success callback,
                            // then the row is redrawn. Example: data index 0 with one header
                            // refreshes adapter position 1.
                            if (data[position].isShelf == 1) {
                                NovelUtils.getService().delBookshelfNew(data[position].novelId.toString()) {
                                    data[position].isShelf = 0
                                    notifyItemChanged(position + headerLayoutCount)
                                }
                            } else {
                                NovelUtils.getService().addBookshelfNew(data[position].novelId) {
                                    data[position].isShelf = 1
                                    notifyItemChanged(position + headerLayoutCount)
                                }
                            }
                        }
                    }
                }
                // Load-more passes the next page number; refresh and first load always ask for
                // page 1.
                setLoadMoreListener {
                    viewModel.requestBookList(mBookListId, it)
                }
                setOnItemClickListener { _, _, position ->
                    NovelUtils.markFavorite(data[position].novelId)
                }
            }
    }

    /**
     * Stays 0 until bindBookListInfo runs, so the menu's owner check compares against 0 before the
     * detail loads.
     */
    private var ownerId: Int = 0

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.requestBookList(mBookListId, 1)
        // On success, binds the header when detail is present and hands rows plus total to
        // smartRecyclerView. On error, it only stops the refresh spinner.
        observeDataWithStateView(
            viewModel.bookListResult,
            true,
            onError = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.let { response ->
                response.data.detail?.let { detail -> bindBookListInfo(detail) }
                binding.smartRecyclerView.updateData(
                    response.data.data,
                    response.data.total
                )
            }
        }

        // callBackData is expected to be the row index. The row's isding flips and likeNum moves
        // by one: isding 0 with likeNum 5 becomes isding 1 with likeNum 6.
        viewModel.bookListDetailResult.observeKt {
            it.getOrNull()?.callBackData?.apply {
                if (this is Int) {
                    var index = this
                    (adapter.data[index] as NovelItemBean).apply {
                        isding = if (isding == 1) 0 else 1
                        likeNum += if (isding == 1) 1 else -1
                    }
                    // Parses the bar's like text as an integer, which holds because
                    // bindBookListInfo writes a number there. It changes by the same ±1 as the
                    // row.
                    binding.likeTv.text =
                        (binding.likeTv.text.toString()
                            .toInt() + if ((adapter.data[index] as NovelItemBean).isding == 1) 1 else -1).toString()
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    return@observeKt
                }
            }
        }

        // Collect and uncollect results both just flip the local state and count without
        // reloading.
        viewModel.reviewResult.observeKt {
            if (it.getOrNull() != null) {
                toggleCollectState()
            }
        }
        viewModel.itemResult.observeKt {
            if (it.getOrNull() != null) {
                toggleCollectState()
            }
        }
        // callBackData is a novel id here, not an index. The first row with that novelId is
        // removed.
        viewModel.bookListStatsResult.observeKt {
            it.getOrNull()?.callBackData?.apply {
                if (this is Int) {
                    adapter.removeAt(adapter.data.indexOfFirst { it.novelId == this })
                }
            }
        }

        // A successful requestDelete result only shows a toast.
        viewModel.deleteResult.observeKt {
            if (it.getOrNull() != null) {
                showToast("成功加入书架")
            }
        }
    }

    override fun initView() {
        binding.addshelfBtn.apply {
            // Shown only in reader mode; isSelected is forced on for its selected styling.
            isVisible = !mIsEdit
            isSelected = true
            setOnClickListener {
                showLoading()
                viewModel.requestDelete(mBookListId)
            }
        }
        // Reader mode shows the bar's right button and the bottom bar. Edit mode shows only the
        // booklistAdd button.
        binding.barView.mRightIbtn.isVisible = !mIsEdit
        binding.booklistBottomLl.isVisible = !mIsEdit
        binding.booklistAdd.isVisible = mIsEdit


        NovelHeaderBooklistDetailBinding.bind(headerView).apply {
            editTv.isVisible = mIsEdit
            // Hands the header's current title (trimmed) and description to the creation screen so
            // it opens prefilled.
            editTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/creat_book_list")
                    .withInt("mBookListId", mBookListId)
                    .withString("mTitle", titleTv.text.toString().trim())
                    .withString("mDesc", descTv.text.toString())
                    .navigation()
            }
        }
        // Fetches the owner's status first, so the menu can label block or unblock from isBlack.
        binding.barView.setOnRightSrcViewClickListener {
            MyUtils.toUserStatus(ownerId, this
            ) { showMoreMenu(it.isBlack) }
        }
        binding.smartRecyclerView.apply {
            setAdapter(this@BookListDetailActivity.adapter)
            setOnRefreshListener {
                viewModel.requestBookList(mBookListId, 1)
            }
        }
        binding.collectionTv.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_collection_icon), null, null,
                null
            )
            setTextColor(UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            // Selected means already collected: selected calls requestReview, otherwise
            // requestItem. Either success flips the state through toggleCollectState.
            setOnClickListener {
                if (binding.collectionTv.isSelected) {
                    viewModel.requestReview(mBookListId)
                } else {
                    viewModel.requestItem(mBookListId)
                }
            }
        }
        // Opens the comment screen for this list with the book-list comment type.
        binding.commentTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/comment_reply")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(mBookListId, commentType = "type_book_list_comment")
                )
                .navigation()
        }
        binding.booklistAdd.apply {
            backgroundTintList =
                UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            setOnClickListener {
                // The sheet follows the stored night-mode flag "skin_model_night", which defaults
                // to false.
                XPopup.Builder(this@BookListDetailActivity)
                    .borderRadius(DensityUtils.dp2px(10f))
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asBottomList(
                        "",
                        arrayOf("书架", "书单", "搜索"),
                    ) { _, text ->
                        when (text) {
                            "书架" -> {
                                // "书架" and "搜索" open the same route and differ only by mType, 0 or
                                // 2. "书单" opens the book list route and passes the id as
                                // mAddBookList.
                                ARouter.getInstance().build("/novel/activity/booklist_novellist").withInt("mType", 0)
                                    .withInt("mBookListId", mBookListId).navigation()
                            }
                            "书单" -> {
                                ARouter.getInstance().build("/novel/activity/book_list").withInt("mType", 0)
                                    .withInt("mAddBookList", mBookListId).navigation()
                            }
                            "搜索" -> {
                                ARouter.getInstance().build("/novel/activity/booklist_novellist").withInt("mType", 2)
                                    .withInt("mBookListId", mBookListId).navigation()
                            }
                        }
                    }.show()
            }
        }
        // Any "up_book_list" event reloads page 1 in place of the list. The observer is tied to
        // this activity's lifecycle.
        LiveEventBus
            .get("up_book_list", Boolean::class.java)
            .observe(this) {
                // The flag is set before the request, so it is already in place when the page-1
                // result arrives.
                binding.smartRecyclerView.mReload = true
                viewModel.requestBookList(mBookListId, 1)
            }
    }


    //切换收藏状态并更新收藏数
    private fun toggleCollectState() {
        binding.apply {
            // The count moves in the direction of the new state: "12" unselected becomes selected
            // and "13". The text must parse as an integer.
            collectionTv.isSelected = !collectionTv.isSelected
            collectionTv.text = (
                collectionTv.text.toString()
                    .toInt() + if (collectionTv.isSelected) 1 else -1
            ).toString()
        }
    }

    //菜单
    private fun showMoreMenu(isBlack: Boolean) {
        // nameList and iconList are parallel, so entry i of each belongs together; adding to one
        // needs the same addition to the other.
        val nameList = mutableListOf("举报", if (isBlack) "取消拉黑" else "拉黑")
        val iconList = mutableListOf(
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_report,
            com.dalrevex.modulecommon.R.mipmap.icon_blog_option_black
        )
        MyUtils.getUserInfo()?.apply {
            // Only the list owner gets the extra edit entry.
            if (ownerId == userId) {
                nameList.add("编辑")
                iconList.add(com.dalrevex.modulecommon.R.mipmap.icon_blog_option_edit)
            }
        }

        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(nameList.toTypedArray(), iconList.toIntArray()) { _, text ->
                when (text) {
                    "拉黑", "取消拉黑" -> {
                        // Sends the opposite of the current state; the toast wording is chosen
                        // from the old isBlack value.
                        MyUtils.blackUser(
                            ownerId,
                            !isBlack,
                            this@BookListDetailActivity
                        ) {
                            showToast(if (isBlack) "取消拉黑成功" else "拉黑成功")
                        }
                    }
                    "编辑" -> {
                        // Closes this screen, then calls NovelUtils.updateStatus with the list id
                        // and true.
                        finish()
                        NovelUtils.updateStatus(mBookListId, true)
                    }
                    "举报" -> {
                        // The report content is the header title wrapped in 《》.
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "booklist")
                            .withInt("mObjId", mBookListId)
                            .withString(
                                "mObjContent",
                                "《${
                                    NovelHeaderBooklistDetailBinding.bind(headerView).titleTv.text
                                }》"
                            )
                            .navigation()
                    }
                }
            }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun bindBookListInfo(bean: BookListItem2) {
        // Also records ownerId for the menu. createTime is in seconds and becomes milliseconds
        // here, so 1 becomes 1000.
        NovelHeaderBooklistDetailBinding.bind(headerView).apply {
            titleTv.text = bean.title
            ownerId = bean.userId
            avatarFrameView.setAvatarFrame(bean.userHead, bean.avatarFrameImage, bean.userId)
            nameTv.text = bean.userNickname
            descTv.text = bean.info
            subTv.text =
                "共${bean.novelNum}本书 · ${
                    TimeUtils.millis2String(
                        bean.createTime * 1000L,
                    )
                }创建"
        }
        binding.apply {
            commentTv.text = bean.commentNum.toString()
            collectionTv.text = bean.collNum.toString()
            // Only isColl == 1 counts as collected; any other value shows uncollected.
            collectionTv.isSelected = if (bean.isColl == 1) true else false
            likeTv.text = bean.likeNum.toString()
        }
    }
}


/**
 * Binds one novel row and reads activity.mIsEdit on every bind. Edit mode shows the more icon and
 * hides the tools row; reader mode does the opposite.
 */
class BookListAdapter2(private val activity: BookListDetailActivity, layout: Int) :
    BaseListAdapter<NovelItemBean>(layout) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.apply {
            setGone(R.id.booklist_more_iv, !activity.mIsEdit)
            setGone(R.id.ll_tools, activity.mIsEdit)
            setText(R.id.tv_name, item.novelName)
            loadImage(
                getView<ImageView>(R.id.iv_poster),
                context,
                item.novelCover,
            )
            setText(
                R.id.tv_sub, item.novelAuthor + " · " + item.typeName
            )
            getView<FormatContentView>(R.id.tv_book_desc).setFormatContent(
                item.remark,
            )
            getView<TextView>(R.id.tv_read).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                // compoundDrawables[0] is the left drawable. mutate() keeps the tint from
                // spreading to other views sharing that drawable's state.
                compoundDrawables[0].mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
            getView<TextView>(R.id.tv_like).apply {
                setTextColor(UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
                setCompoundDrawablesWithIntrinsicBounds(
                    UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_like_icon),
                    null,
                    null,
                    null
                )
                // Count and selected state come only from the item, so changing likeNum or isding
                // and then notifying the row is enough.
                text = item.likeNum.toString()
                isSelected = item.isding == 1
            }
            getView<TextView>(R.id.tv_add).apply {
                // A book already on the shelf gets the gray label and icon; otherwise the primary
                // color.
                text = if (item.isShelf == 1) "已在书架" else "加入书架"
                setTextColor(UnionColorUtils.getColor(if (item.isShelf == 1) com.dalrevex.modulecommon.R.color.common_title_gray_color2 else com.dalrevex.modulecommon.R.color.common_colorPrimary))
                compoundDrawables[0].mutate()
                    .setTint(UnionColorUtils.getColor(if (item.isShelf == 1) com.dalrevex.modulecommon.R.color.common_title_gray_color2 else com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
        }
    }

}
