/*
 * Shows one novel's detail page in one of two layouts, chosen by the routed flag mIsEnd. When
 * mIsEnd is false the page has a blurred cover header with cover, intro, tags and catalogue row;
 * when it is true the header is compact, with auto-subscribe and no-trace toggles and the cover
 * shown in the title bar. initEarly sends the detail, role, comment and book-list requests to
 * NovelDetailModel and observes each result. The detail result fills the header, comment and fan
 * sections, then asks for the horizontal recommendation list using the novel's typeId. Sub-layouts
 * are reached by binding their generated classes to the root view again on each use, and
 * recommendPage and latestChapter carry request state between the observers and the "换一换" buttons.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.ext.setVisible
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.bean.NovelCommentItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelViewNovelDetailRoleMoreBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelSortHorAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.widget.NovelDetailRoleView
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.BookListItem2
import app.model.NovelDetailsBean
import app.model.NovelItemBean
import app.model.NovelRoleBean
import util.dp
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.dalrevex.modulecommon.R as CommonR

/**
 * Registered under this ARouter path; callers supply mNovelId and mIsEnd as route extras.
 */
@Route(path = "/novel/activity/novel_details")
class NovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsBinding>() {
    /**
     * The viewModels delegate scopes this ViewModel to the activity, so its LiveData results are
     * shared by every observer registered below.
     */
    private val viewModel: NovelDetailModel by viewModels()

    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * True selects the compact layout and false the full header; initEarly, initView and the
     * scroll listener all read it.
     */
    @JvmField
    @Autowired
    var mIsEnd: Boolean = false

    /**
     * Page sent to requestComments for the "看过此书的人还看过" grid; the comment observer moves it between
     * 1 and 4, so each "换一换" tap asks for the page after the last one shown.
     */
    private var recommendPage = 1
    /**
     * Holds the detail's typeId, which is what requestChapterList receives; it is 0 until the
     * first detail result arrives, and the "同类推荐" refresh sends the same value again.
     */
    private var latestChapter = 0

    /**
     * Inflated with a null parent, so its XML root layout params are dropped and the container's
     * addView supplies defaults; initView adds it to alsoReadedFl and binds it to alsoReadAdapter.
     */
    private val sortView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.novel_item_sort_list, null)
    }

    /**
     * initView adds this view to moreSameRecFl and binds it to recAdapter under the "同类推荐" title.
     */
    private val alsoReadSortView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.novel_item_sort_list, null)
    }

    /**
     * Filled by the commentResult observer; a tap casts the tapped entry to NovelItemBean and
     * passes its novelId to NovelUtils.markFavorite, so the list given to this adapter must hold
     * only NovelItemBean items.
     */
    private val alsoReadAdapter by lazy {
        // 看过此书的人还看过
        NovelSortHorAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, i ->
                val novelBean = adapter.data[i] as NovelItemBean
                NovelUtils.markFavorite(novelBean.novelId)
            }
        }
    }

    /**
     * Filled by bookListResult; a tap passes the tapped BookListItem2's booklistId to
     * NovelUtils.updateStatus.
     */
    private val bookListAdapter by lazy {
        // 书单
        NovelBookListAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val bookListBean = adapter.data[i] as BookListItem2
                NovelUtils.updateStatus(bookListBean.booklistId)
            }
        }
    }
    /**
     * Filled by chapterListResult, which is requested with latestChapter; taps behave like
     * alsoReadAdapter's and pass the novel id to NovelUtils.markFavorite.
     */
    private val recAdapter by lazy {
        // 同类推荐
        NovelSortHorAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, i ->
                val novelBean = adapter.data[i] as NovelItemBean
                NovelUtils.markFavorite(novelBean.novelId)
            }
        }
    }

    /**
     * Shows the comments carried inside the detail response; a tap opens the reply screen with
     * this novel's id, the tapped comment's id, isShowNovelInfo true and the reply comment type.
     */
    private val commentListAdapter by lazy {
        // 书评列表
        NovelCommentListAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val item = adapter.data[i] as NovelCommentItemBean
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            mNovelId,
                            commentId = item.id,
                            isShowNovelInfo = true,
                            commentType = "type_novel_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }

    // 自动订阅点击事件
    private fun NovelDetailsActivity.onAutoSubscribeClick(it: View) {
        // Sends the opposite of the current selection. A selected toggle (bound when autoSubscribe
        // == 1) sends 0, and an unselected one sends 1.
        val state = if (it.isSelected) 0 else 1
        // Observed with this activity as lifecycle owner, so the callback stops once the activity
        // is destroyed.
        NovelRepository.setAutoSubscribe(mNovelId.toString(), state).observe(this) { result ->
            val response = result.getOrNull()
            // Only a non-null response with code 200 changes anything; a failed Result or any
            // other code leaves the toggle as it was and shows no toast.
            if (response != null && response.code == 200) {
                // The toast text is chosen before isSelected flips, so it names the new state; for
                // example, tapping a selected toggle reports switching off.
                showToast(
                    if (it.isSelected)
                        "关闭自动追订"
                    else
                        "开启自动订阅"
                )
                it.isSelected = !it.isSelected
            }
        }
    }

    /**
     * mapOf keeps insertion order, so keys and values become matching parallel arrays in
     * showMoreMenu and list positions 0 to 4 line up with its when branches; reordering entries
     * here changes which action each row runs.
     */
    private val menuItems = mapOf(
        "回到首页" to CommonR.mipmap.icon_tag_option_home,
        "返回书架" to CommonR.mipmap.icon_book_shell,
        "分享本书" to CommonR.mipmap.icon_tag_option_share,
        "搜索书籍" to CommonR.mipmap.icon_book_search,
        "举报本书" to CommonR.mipmap.icon_tag_option_report,
    )

    /**
     * Created on the first share and reused afterwards; each share overwrites its mShareBean
     * before the dialog is shown.
     */
    private val shareDialog by lazy { ShareDialog(this) }

    // 无痕订阅点击事件
    private fun NovelDetailsActivity.onNoTraceSubscribeClick(it: View) {
        // The mapping is the reverse of auto-subscribe: the toggle is selected when isPopup == 0,
        // so a selected toggle sends 1 and an unselected one sends 0. Example: isPopup 0 →
        // selected → a tap sends 1.
        val state = if (it.isSelected) 1 else 0
        NovelRepository.setPopupSubscribe(mNovelId.toString(), state).observe(this) { result ->
            val response = result.getOrNull()
            // Same rule as auto-subscribe: only code 200 flips the toggle, and the toast is picked
            // from the state before the flip.
            if (response != null && response.code == 200) {
                showToast(
                    if (it.isSelected)
                        "关闭无痕订阅"
                    else
                        "开启无痕订阅"
                )
                it.isSelected = !it.isSelected
            }
        }
    }

    /**
     * Starts every data request for the page; the detail LiveData goes through
     * observeDataWithStateView after showLoading, and the other results through observeKt.
     */
    override fun initEarly() {
        super.initEarly()
        showLoading()
        // The "同类推荐" request waits on this result because it needs details.typeId.
        viewModel.requestDetail(mNovelId)
        observeDataWithStateView(
            viewModel.detailResult,
            true
        ) { result ->
            result.getOrNull()?.let { response ->
                val details = response.data
                // The blurred cover background is drawn only in the full layout;
                // WhiteBlurTransformation receives 15 and the night flag stored under
                // "skin_model_night", default false.
                if (!mIsEnd) {
                    Glide.with(this)
                        .load("${UrlPrefix.imagePrefix}${details.novelCover}")
                        .apply(
                            RequestOptions.bitmapTransform(
                                WhiteBlurTransformation(
                                    15,
                                    StorageUtil.getBoolean("skin_model_night", false)
                                )
                            )
                        )
                        .into(binding.topBgIv)
                }
                // Runs on every detail emission, so texts and click listeners are set again each
                // time.
                bindNovelDetail(binding, details)
                // typeId is stored before the request so the "换一换" button can send the same value
                // later.
                latestChapter = details.typeId
                viewModel.requestChapterList(latestChapter)
            }
        }
        // Role data arrives independently of the detail; bindRoles appends views to layoutRoles on
        // each emission.
        viewModel.requestNovelInfo(mNovelId)
        observeKt(viewModel.novelInfoResult) { result ->
            result.getOrNull()?.let { response ->
                bindRoles(binding, response.data.dataList)
            }
        }
        // Replaces recAdapter's contents on every emission, both the first one after the detail
        // and each one after a "同类推荐" refresh.
        observeKt(viewModel.chapterListResult, false) { result ->
            result.getOrNull()?.let { response ->
                recAdapter.setList(response.data.toMutableList())
            }
        }
        // The first request uses recommendPage 1; the observer then sets the page for the next
        // refresh.
        viewModel.requestComments(mNovelId, recommendPage)
        observeKt(viewModel.commentResult, false) { result ->
            result.getOrNull()?.let { response ->
                if (recommendPage < 4 && response.data.dataList.size >= 4) {
                    recommendPage++
                } else {
                    recommendPage = 1
                }
                // The grid shows this response's list whether or not the page number moved.
                alsoReadAdapter.setList(response.data.dataList)
            }
        }
        // Requested once with fixed arguments 1 and 3; the section never pages, and its "more"
        // link opens the full list screen.
        viewModel.requestBookList(mNovelId, 1, 3)
        observeKt(viewModel.bookListResult, false) { result ->
            result.getOrNull()?.let { response ->
                bindBookLayout(binding).apply {
                    // The title and "more" link are shown only when the list is non-null and
                    // non-empty; otherwise both are GONE, while the adapter still receives the
                    // list.
                    this.booklistTitleTv.visibility =
                        if (!response.data.dataList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    this.booklistMoreTv.visibility =
                        if (!response.data.dataList.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                bookListAdapter.setList(response.data.dataList)
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        // Uses CommonBean.siteName as it stands when this line runs.
        binding.zhizuoTv.text = "*本作品由${CommonBean.siteName}进行电子制作与发行"
        // Exactly one of the two bottom bars is visible, chosen by mIsEnd.
        binding.bottomLl2.visibility = if (mIsEnd) View.VISIBLE else View.GONE
        binding.bottomLl.visibility = if (!mIsEnd) View.VISIBLE else View.GONE

        // The title bar's cover is resized to 30x40dp; cover and title show from the start only in
        // the compact layout, and in the full layout they stay hidden until the scroll listener
        // reveals them.
        binding.barView.run {
            with(mLeftImage) {
                layoutParams =
                    layoutParams
                        .apply {
                            width = 30.dp
                            height = 40.dp
                        }
                visibility = if (mIsEnd) View.VISIBLE else View.GONE
            }
            with(mLeftTv) {
                gravity = Gravity.LEFT
                visibility = if (mIsEnd) View.VISIBLE else View.GONE
            }
        }

        // Header parts split by mode: cover, info block, intro, catalogue row and tags show only
        // in the full layout, and the two subscription toggles only in the compact one.
        bindNovelLayout(binding).apply {
            novelCoverIfv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
            novelInfoQll.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
            infoTv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
            novelNewChapterItemview.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
            novelTagNtv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
            autoCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE
            wuhenCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE

            // Both handlers are extensions on this activity, so they read mNovelId and use the
            // activity as lifecycle owner.
            autoCst.setOnClickListener { onAutoSubscribeClick(it) }
            wuhenCst.setOnClickListener { onNoTraceSubscribeClick(it) }
        }

        binding.barView.run {
            setOnRightSrcViewClickListener {
                showMoreMenu()
            }
        }

        // Opens the main activity with mIndex 0, the same navigation as the "返回书架" menu entry.
        binding.backshelfBtn.setOnClickListener {
            ARouter.getInstance().build("/home/activity/main")
                .withInt("mIndex", 0)
                .navigation()
        }
        // Each lazy sort view is added to its container here; a view can have only one parent, so
        // this block must run only once per activity.
        binding.moreSameRecFl.addView(alsoReadSortView)
        binding.alsoReadedFl.addView(sortView)
        NovelItemSortListBinding.bind(alsoReadSortView).apply {
            sortTitleTv.text = "同类推荐"
            sortMoreTv.text = "换一换"
            sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
            // Sends latestChapter unchanged; recAdapter then shows whatever chapterListResult
            // delivers.
            sortMoreTv.setOnClickListener {
                viewModel.requestChapterList(latestChapter)
            }
            sortRv.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            // Four-column grid with 10dp padding on every side; the second grid below uses the
            // same setup.
            sortRv.layoutManager = GridLayoutManager(this@NovelDetailsActivity, 4)
            sortRv.adapter = recAdapter
        }
        NovelItemSortListBinding.bind(sortView).apply {
            sortTitleTv.text = "看过此书的人还看过"
            sortMoreTv.text = "换一换"
            sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
            // Uses recommendPage as already moved by the comment observer, so successive taps walk
            // through pages 1 to 4 and wrap back.
            sortMoreTv.setOnClickListener {
                viewModel.requestComments(mNovelId, recommendPage)
            }
            sortRv.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            sortRv.layoutManager = GridLayoutManager(this@NovelDetailsActivity, 4)
            sortRv.adapter = alsoReadAdapter
        }

        bindBookLayout(binding).apply {
            // Opens the full book list with mType 1 and this novel's id.
            booklistMoreTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/book_list")
                    .withInt("mType", 1)
                    .withInt("mNovelId", mNovelId)
                    .navigation()
            }
            booklistRecyclerView.layoutManager = LinearLayoutManager(this@NovelDetailsActivity)
            booklistRecyclerView.adapter = bookListAdapter
        }

        // Reward dialog indices used by the header: 0 for 推荐, 1 for 月票, 4 for 催更; the urge panel
        // below reuses these and adds 2 and 3.
        bindNovelLayout(binding).run {
            // 推荐
            novelRecommendTv.setOnClickListener {
                showRewardDialog(0)
            }
            // 月票
            novelMonthTv.setOnClickListener {
                showRewardDialog(1)
            }
            // 催更
            novelUrgeTv.setOnClickListener {
                showRewardDialog(4)
            }
        }
        // Each view in the urge panel maps to a fixed index, which reaches RewardBottomDialog as
        // mIndex.
        bindUrgeView(binding).run {
            recommendText.setOnClickListener {
                showRewardDialog(0)
            }
            line2View.setOnClickListener {
                showRewardDialog(1)
            }
            rewardText.setOnClickListener {
                showRewardDialog(2)
            }
            giftText.setOnClickListener {
                showRewardDialog(3)
            }
            urgeLayout.setOnClickListener {
                showRewardDialog(4)
            }
        }

        // 开始听书
        binding.listenerTv.compoundDrawables[0].setTint(
            UnionColorUtils.getColor(CommonR.color.common_colorPrimary)
        )
        // Opens the reader with mListen true; toReadBtn below uses the same path without that
        // extra.
        binding.listenerTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", mNovelId)
                .withBoolean("mListen", true)
                .navigation()
        }

        // 添加书架
        binding.addshelfTv.compoundDrawables[0]
            .let { it as? StateListDrawable }
            ?.getStateDrawable(1)
            ?.setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        binding.addshelfTv.setOnClickListener {
            // A selected button means the book is already on the shelf, so the tap does nothing;
            // the callback marks it selected and shows "已在书架" only after the service calls back,
            // and this button never removes the book.
            if (binding.addshelfTv.isSelected) return@setOnClickListener
            NovelUtils.getService()
                .addBookshelfNew(mNovelId) {
                    binding.addshelfTv.isSelected = true
                    binding.addshelfTv.text = "已在书架"
                }
        }

        // 开始阅读
        binding.toReadBtn.setOnClickListener {
            // Opens the reader with only the novel id.
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", mNovelId)
                .navigation()
        }

        // The drawable is mutated before tinting so the tint stays on this view's copy and does
        // not reach other views sharing the same drawable state.
        with(bindNovelLayout(binding)) {
            this.novelNewChapterItemview.setBackgroundColor(UnionColorUtils.getColor(CommonR.color.common_bg_color))
            // The heat row is hidden in the compact layout.
            this.hotItemView.visibility = if (mIsEnd) View.GONE else View.VISIBLE
            this.hotItemView.background
                .mutate()
                .setTint(UnionColorUtils.getColor(CommonR.color.common_bg_color_gray))
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices never reveal
        // the title bar cover on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // In the full layout the bar's cover and title appear once the scroll passes 80dp and
            // hide again below it; the compact layout returns early and keeps them visible.
            binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (mIsEnd) return@OnScrollChangeListener
                val opacity = scrollY > 80.dp
                binding.barView.mLeftImage.visibility = if (opacity) View.VISIBLE else View.GONE
                binding.barView.mLeftTv.visibility = if (opacity) View.VISIBLE else View.GONE
            })
        }
    }

    /**
     * Fills every section from one detail response; since the detail observer may call it more
     * than once, each run replaces texts and listeners.
     */
    private fun bindNovelDetail(binding: NovelActivityDetailsBinding, novelDetails: NovelDetailsBean) {
        binding.barView.run {
            val imageUrl = novelDetails.novelCover
            mLeftImage.loadImage(this@NovelDetailsActivity, imageUrl)
            // Two-line title made of the name, then type and subtype. Styling starts at the name's
            // length, so the newline and second line get 12dp and gray; for example, "ABC" with
            // "X" and "Y" gives "ABC\nX Y" and IntRange(3, 7).
            val text = "${novelDetails.novelName}\n${novelDetails.typeName} ${novelDetails.secondTypeName}"
            mLeftTv.text = text
                .withAbsoluteSize(IntRange(novelDetails.novelName.length, text.length), 12.dp)
                .withForegroundColor(
                    IntRange(novelDetails.novelName.length, text.length),
                    UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                )
        }

        with(bindNovelLayout(binding)) {
            // 添加书架
            with(binding.addshelfTv) {
                // Here selected means already on the shelf; addshelfBtn further down uses the
                // opposite convention.
                this.isSelected = novelDetails.isShelf
                this.text = if (novelDetails.isShelf)
                    "已在书架"
                else
                    "加入书架"
            }

            with(novelCoverIfv) {
                loadImage(this@NovelDetailsActivity, novelDetails.novelCover)
            }
            novelNameTv.text = novelDetails.novelName
            novelAuthorTv.text = novelDetails.novelAuthor
            with(this.autoCst) {
                // These are the states the two toggle handlers read: auto-subscribe is selected
                // when autoSubscribe is 1, and no-trace is selected when isPopup is 0.
                this.isSelected = novelDetails.autoSubscribe == 1
            }
            with(this.wuhenCst) {
                this.isSelected = novelDetails.isPopup == 0
            }
            novelAuthorTv.setOnClickListener {
                MyUtils.openAuthorIndex(novelDetails.userId)
            }
            // Four parts joined by " | ": type, subtype, contract text built from novelSignId and
            // novelSell, and serial status from novelProcess.
            novelStateTv.text =
                "${novelDetails.typeName} | ${novelDetails.secondTypeName} | ${
                    UnionDataFormatUtil.contractStatusText(
                        novelDetails.novelSignId,
                        novelDetails.novelSell
                    )
                } | ${UnionDataFormatUtil.serialStatusText(novelDetails.novelProcess)}"
            hotItemView.textView.run {
                text = "作品热度"
                textSize = 12f
                setCompoundDrawableRes(R.mipmap.novel_hot_icon, 2)
                compoundDrawablePadding = 5.dp
                setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
            }
            // The hot value is plain text in white, 16sp and fake-bold, next to the "作品热度" label.
            hotItemView.detailTextView.run {
                visibility = View.VISIBLE
                setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
                textSize = 16f
                paint.isFakeBoldText = true//加粗
                text = novelDetails.novelHotvalue.toString()
            }
            novelWordnumberTv.text = UnionDataFormatUtil.formatCountWithUnitSuffix(
                novelDetails.novelWordnumber,
                UnionDataFormatUtil.serialStatusText(novelDetails.novelProcess),
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            novelRecommendTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(
                    novelDetails.recTicket.toLong(),
                    "推荐",
                    UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                )
            novelMonthTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(
                    novelDetails.monthTicket.toLong(),
                    "月票",
                    UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                )
            // urgenum is text: when hasText() is false the count falls back to 0, otherwise it is
            // parsed, e.g. "12" → 12. The two counts above are numeric and only widened to Long.
            novelUrgeTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                novelDetails.urgenum.takeIf { it.hasText() }?.toLong() ?: 0L,
                "催更",
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )

            infoTv.setFormatContent(novelDetails.novelInfo)

            // Tags arrive as one comma-separated string: "a,b" gives ["a", "b"], and null gives an
            // empty list.
            novelTagNtv.setTagList(novelDetails.novelTags?.split(",") ?: emptyList())
            // Tapping the whole row opens the catalogue with only the book id; its detail text
            // adds mChapterId set to the newest chapter.
            novelNewChapterItemview.run {
                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                        .withInt("mBookId", novelDetails.novelId)
                        .navigation()
                }
                textView.run {
                    text = "目录"
                    textSize = 18f
                    setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
                }
                detailTextView.run {
                    textSize = 13f
                    visibility = View.VISIBLE
                    gravity = Gravity.CENTER_VERTICAL
                    setTextColor(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
                    // Range 0..3 grays the leading "连载至" label, and the chapter name after it
                    // keeps the primary color set just above.
                    text = "连载至 ${novelDetails.novelNewcname}".withForegroundColor(
                        IntRange(0, 3),
                        UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )
                    // The first call sets the VIP icon only when novelNewcidIspay is 1 (0 means no
                    // drawable), and the second sets the arrow at position 2, so both can show
                    // together.
                    setCompoundDrawableRes(
                        if (novelDetails.novelNewcidIspay == 1)
                            R.mipmap.chapter_vip_icon
                        else
                            0,
                        0
                    )
                    setCompoundDrawableRes(CommonR.mipmap.arrow_right_gray, 2)
                    compoundDrawablePadding = 5.dp
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                            .withInt("mBookId", novelDetails.novelId)
                            .withInt("mChapterId", novelDetails.novelNewcid)
                            .navigation()
                    }
                }
            }

            with(bindCommentLayout(binding)) {
                commendRecyclerView.layoutManager =
                    LinearLayoutManager(this@NovelDetailsActivity)
                commendRecyclerView.adapter = commentListAdapter
                // Comments embedded in the detail response fill this list; this section makes no
                // separate comment request.
                commentListAdapter.setListPageData(novelDetails.commentlist, novelDetails.commentlist.size, true)
                moreCommentTv.text = "更多书评 (${novelDetails.novelCommentNumber})"
                // The write button calls whatever listener moreCommentTv has at tap time, which is
                // the saveNovel call set next, so both buttons pass the same novel fields.
                writeCommentIb.setOnClickListener {
                    moreCommentTv.callOnClick()
                }
                moreCommentTv.setOnClickListener {
                    NovelUtils.saveNovel(
                        novelDetails.novelId,
                        novelDetails.novelCover,
                        novelDetails.novelName,
                        "${novelDetails.typeName} | ${novelDetails.secondTypeName}",
                        novelDetails.novelNewcname
                    )
                }
            }

            // Honor and fan entries open their ARouter screens with mNovelId; the urge entry calls
            // NovelUtils.requestVipUnlock with vipwordnum and the raw urgenum text.
            with(bindFansLayout(binding)) {
                novelHonorlistTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/honor_index")
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }
                novelFanslistTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/fans_list")
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }

                novelUrgelistTv.setOnClickListener {
                    NovelUtils.requestVipUnlock(
                        mNovelId,
                        vipWordNum = novelDetails.vipwordnum,
                        urgeNum = novelDetails.urgenum,
                    )
                }

                // Each rank block is filled only when its part of the response is non-null;
                // otherwise its extra views keep their layout visibility.
                novelDetails.medal?.also { medal ->
                    novelHonorCurrentTv.visibility = View.VISIBLE
                    // The second line is styled from the medal name's length; for example, "Gold"
                    // with number 3 gives "Gold\n3个荣誉" and a range starting at 4.
                    val honorText = "${medal.medalName}\n${medal.number}个荣誉"
                    novelHonorCurrentTv.text = honorText
                        .withAbsoluteSize(
                            IntRange(medal.medalName.length, honorText.length),
                            12.dp
                        ).withForegroundColor(
                            IntRange(medal.medalName.length, honorText.length),
                            UnionColorUtils.getColor(CommonR.color.common_title_gray_color2)
                        )
                    novelHonorCurrentIv.loadImage(this@NovelDetailsActivity, medal.medalImg)
                }
                novelDetails.firstfans?.also { fans ->
                    fansCrownIv.visibility = View.VISIBLE
                    fansAvatarIv.visibility = View.VISIBLE
                    // Offset 3 is the length of the "粉丝榜" label, so only the newline and count get
                    // the smaller gray style; the urge block uses the same offset for "催更榜".
                    val fansText = "粉丝榜\n${UnionDataFormatUtil.formatCount(fans.fansExp)}"
                    novelFanslistTv.text = fansText
                        .withAbsoluteSize(
                            IntRange(3, fansText.length),
                            12.dp
                        ).withForegroundColor(
                            IntRange(3, fansText.length),
                            UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                        )
                    fansAvatarIv.loadImage(this@NovelDetailsActivity, fans.userHead)
                }
                novelDetails.firsturge?.also { urge ->
                    urgeCrownIv.visibility = View.VISIBLE
                    urgeAvatarIv.visibility = View.VISIBLE
                    val urgeText = "催更榜\n${UnionDataFormatUtil.formatCount(urge.number)}"
                    novelUrgelistTv.text = urgeText
                        .withAbsoluteSize(
                            IntRange(3, urgeText.length),
                            12.dp
                        ).withForegroundColor(
                            IntRange(3, urgeText.length),
                            UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                        )
                    urgeAvatarIv.loadImage(this@NovelDetailsActivity, urge.userHead)
                }

                // Each background is mutated before tinting so the three colors stay on these
                // views.
                novelHonorlistTv.background
                    .mutate()
                    .setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_light))
                novelFanslistTv.background
                    .mutate()
                    .setTint(UnionColorUtils.getColor(CommonR.color.common_yellow_light_color))
                novelUrgelistTv.background
                    .mutate()
                    .setTint(UnionColorUtils.getColor(CommonR.color.common_yellow_light_color))
            }

            // Opposite convention from addshelfTv: here selected means the book is not on the
            // shelf, with label "加入书架".
            binding.addshelfBtn.isSelected = !novelDetails.isShelf
            binding.addshelfBtn.text = if (!novelDetails.isShelf) "加入书架" else "已在书架"
            // On the shelf (unselected) the click removes the book, otherwise it adds it. The
            // callback then flips the selected state and label, so unselected reads "已在书架".
            binding.addshelfBtn.setOnClickListener {
                if (!binding.addshelfBtn.isSelected) {
                    NovelUtils.getService()
                        .delBookshelfNew(mNovelId.toString()) {
                            binding.addshelfBtn.isSelected = !binding.addshelfBtn.isSelected
                            binding.addshelfBtn.text = if (!binding.addshelfBtn.isSelected) "已在书架" else "加入书架"
                        }
                } else {
                    NovelUtils.getService()
                        .addBookshelfNew(mNovelId) {
                            binding.addshelfBtn.isSelected = !binding.addshelfBtn.isSelected
                            binding.addshelfBtn.text = if (!binding.addshelfBtn.isSelected) "已在书架" else "加入书架"
                        }
                }
            }
        }
    }

    /**
     * Adds at most two role cards and, when there are more than two, a 70dp-wide tile counting the
     * rest; for example, 5 roles give two cards and a tile reading "3个". Views are appended to
     * layoutRoles without clearing it.
     */
    private fun bindRoles(binding: NovelActivityDetailsBinding, list: List<NovelRoleBean>) {
        val layout = bindNovelLayout(binding)
        // The scroll and "more" wiring is skipped for an empty list, leaving frameRoles as the
        // layout defines it.
        if (list.isNotEmpty()) {
            layout.frameRoles.setVisible()
            val scrollView = layout.svRoles
            // the "more" button is only shown while the roles row is scrolled to its start
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                layout.btnMoreRoles.visibility = if (scrollView.scrollX == 0) View.VISIBLE else View.GONE
            }
            layout.btnMoreRoles.setOnClickListener {
                // post defers the scroll until pending layout passes finish, so fullScroll works
                // with the row's final width.
                scrollView.post { scrollView.fullScroll(View.FOCUS_RIGHT) }
            }
        }
        // The loop visits every role, but only indices 0 and 1 create a view.
        list.forEachIndexed { index, role ->
            run {
                if (index < 2) {
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = 10.dp
                    }
                    layout.layoutRoles.addView(NovelDetailRoleView(this, role), params)
                }
            }
        }
        // The tile opens NovelRolesListActivity through a plain Intent carrying mNovelId, not
        // through ARouter.
        if (list.size > 2) {
            val moreVB = NovelViewNovelDetailRoleMoreBinding.inflate(LayoutInflater.from(this))
            moreVB.tvRoleCount.text = "${list.size - 2}个"
            val root = moreVB.root
            root.layoutParams = ConstraintLayout.LayoutParams(70.dp, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                marginStart = 10.dp
                marginEnd = 10.dp
            }
            root.setOnClickListener {
                startActivity(Intent(this@NovelDetailsActivity, NovelRolesListActivity::class.java).putExtra("mNovelId", mNovelId))
            }
            layout.layoutRoles.addView(root)
        }
    }

    /**
     * Each helper binds a generated binding class to the same root view, which finds the included
     * layout's views by id; a new binding object comes back per call, but it always points to the
     * same views.
     */
    private fun bindCommentLayout(binding: NovelActivityDetailsBinding) = NovelDetailsCommentlistLayoutBinding.bind(binding.root)

    private fun bindBookLayout(binding: NovelActivityDetailsBinding) = NovelDetailsBooklistLayoutBinding.bind(binding.root)

    private fun bindFansLayout(binding: NovelActivityDetailsBinding) = NovelDetailsFansHonorLayoutBinding.bind(binding.root)

    private fun bindUrgeView(binding: NovelActivityDetailsBinding) = NovelUrgeLayoutBinding.bind(binding.root)

    private fun bindNovelLayout(binding: NovelActivityDetailsBinding) = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)

    /**
     * The dialog opens only when MyUtils.runIfLoggedIn runs the block; it receives the novel id
     * and the index before show.
     */
    private fun showRewardDialog(index: Int) {
        MyUtils.runIfLoggedIn {
            XPopup.Builder(this@NovelDetailsActivity)
                .asCustom(
                    RewardBottomDialog(this@NovelDetailsActivity).apply {
                        this.mNovelId = this@NovelDetailsActivity.mNovelId
                        this.mIndex = index
                    }
                ).show()
        }
    }

    /**
     * The attach list is anchored at the bar's right button and uses the dark theme when
     * "skin_model_night" is true; its positions follow the menuItems order.
     */
    private fun showMoreMenu() {
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(menuItems.keys.toTypedArray(), menuItems.values.toIntArray()) { position, text ->
                when (position) {
                    0 -> {
                        // 回到首页
                        ARouter.getInstance().build("/home/activity/main")
                            .navigation()
                    }

                    1 -> {
                        // 返回书架
                        ARouter.getInstance().build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }
                    // Each share tap observes a new getShareInfo result and shows the reused
                    // shareDialog with the returned title, content, link and image plus this
                    // novel's id.
                    2 -> {
                        // 分享本书
                        observeKt(NovelRepository.getShareInfo(mNovelId)) { result ->
                            result.getOrNull()?.let { response ->
                                val share = response.data
                                XPopup.Builder(this)
                                    .asCustom(
                                        shareDialog.apply {
                                            mShareBean = ShareBean(
                                                share.title,
                                                share.content,
                                                share.link,
                                                share.image,
                                                this@NovelDetailsActivity.mNovelId
                                            )
                                        }
                                    ).show()
                            }
                        }
                    }

                    // Passes whether the current skin name equals "lh".
                    3 -> {
                        // 搜索书籍
                        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
                    }

                    4 -> {
                        // 举报书籍
                        val bind = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
                        // Binds the header again to read the title currently displayed, and sends
                        // it to the report screen wrapped in 《》 with the object type "novel".
                        ARouter.getInstance().run {
                            build("/my/activity/my_report")
                                .withString("mObjType", "novel")
                                .withInt("mObjId", mNovelId)
                                .withString("mObjContent", "《${bind.novelNameTv.text}》")
                                .navigation()
                        }
                    }
                }
            }
            .show()
    }
}
