/*
 * Shows one book's detail page in one of two layouts chosen by mIsEnd, filled from the LiveData
 * results of NovelDetailModel. initEarly starts the detail, comment-list and info requests and
 * observes them. When the detail arrives, bindDetail fills the header, fans/honor and comment
 * blocks, stores typeId and only then requests the chapter list that feeds the 同类推荐 grid. initView
 * wires the click handlers and visibility once. typeId and alsoReadPage are written by the
 * observers and read later by the 换一换 refresh lambdas, so a refresh always uses the latest stored
 * value.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.NovelDetailsBean
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutLhBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.LHNovelDetailsCommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelSortHorAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.widget.NovelDetailRoleView
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp
import com.dalrevex.modulecommon.R as CommonR

/**
 * The book detail under the lh style (NovelService.toNovelDetailsActivity opens this route when the
 * skin is "lh"): the plain detail's requests, shelf and read actions on the lh header, fans and
 * comment blocks. mIsEnd (from a book's last page) shows the subscription switches and the bar with
 * 书架 in place of the reading bar.
 */
@Route(path = "/novel/activity/novel_details_lh")
class LHNovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsLhBinding>() {
    @JvmField
    @Autowired
    var mNovelId = 0

    /**
     * Read in initView and bindDetail to pick the layout, so it must already be injected when
     * those run.
     */
    @JvmField
    @Autowired
    var mIsEnd = false

    /**
     * The viewModels delegate scopes the model to this activity, so its results outlive a
     * configuration change.
     */
    private val viewModel by viewModels<NovelDetailModel>()
    /**
     * Binds the header views found under binding.root; lazy defers the lookup until the first
     * access, after the binding exists.
     */
    private val header by lazy { NovelHeaderNovelDetailLayoutLhBinding.bind(binding.root) }

    /** The type the 同类推荐 row asks for (from the detail), and the next page of 看过此书的人还看过 (1 to 4). */
    private var typeId = 0
    /**
     * Worked cycle: page 1 with at least 4 items leads to 2, then 3, then 4, then back to 1; any
     * page with fewer than 4 items also resets to 1.
     */
    private var alsoReadPage = 1
    /**
     * Built by the same factory but kept separate, so each grid owns its own data list.
     */
    private val recAdapter = bookAdapter()
    private val alsoReadAdapter = bookAdapter()

    /**
     * Tapping a comment opens comment_reply; withObject serializes the CommentRequestBean, and
     * CommentReplyActivity's injector parses it back from JSON.
     */
    private val commentAdapter = LHNovelDetailsCommentListAdapter().apply {
        setOnItemClickListener { _, _, i ->
            ARouter.getInstance().build("/novel/activity/comment_reply")
                .withObject("mCommentRequestBean", CommentRequestBean(mNovelId, commentId = data[i].id, isShowNovelInfo = true,
                    commentType = "type_novel_comment_reply"))
                .navigation()
        }
    }

    /**
     * Tapping any book in either grid passes that item's novelId to NovelUtils.markFavorite.
     */
    private fun bookAdapter() = NovelSortHorAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, i -> NovelUtils.markFavorite(data[i].novelId) }
    }

    override fun initEarly() {
        super.initEarly()
        // The loading state shows before the first request is sent.
        showLoading()
        viewModel.requestDetail(mNovelId)
        // The detail drives the whole page; a failed result yields no data and leaves the views
        // unbound.
        observeDataWithStateView(viewModel.detailResult, true) { result ->
            result.getOrNull()?.let { bindDetail(it.data) }
        }
        // Despite its name, chapterListResult fills the 同类推荐 grid.
        viewModel.chapterListResult.observeKt(false) { result ->
            result.getOrNull()?.let { recAdapter.setList(it.data.toMutableList()) }
        }
        // The first request for 看过此书的人还看过 uses page 1; later pages come from the observer below.
        viewModel.requestComments(mNovelId, alsoReadPage)
        viewModel.commentResult.observeKt(false) { result ->
            result.getOrNull()?.let {
                // The page advances only after a successful response, so the next 换一换 asks for the
                // page after the one just shown.
                alsoReadPage = if (alsoReadPage < 4 && it.data.dataList.size >= 4) alsoReadPage + 1 else 1
                alsoReadAdapter.setList(it.data.dataList)
            }
        }
        viewModel.requestNovelInfo(mNovelId)
        viewModel.novelInfoResult.observeKt { result ->
            result.getOrNull()?.let { response ->
                val roles = response.data.dataList
                // With an empty role list, both the scroller and its more button stay hidden.
                header.svRoles.isVisible = roles.isNotEmpty()
                header.btnMoreRoles.isVisible = roles.isNotEmpty()
                // Appends one NovelDetailRoleView per role to layoutRoles.
                roles.forEach { header.layoutRoles.addView(NovelDetailRoleView(this, it)) }
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        binding.zhizuoTv.text = "*本作品由${CommonBean.siteName}进行电子制作与发行"
        // Exactly one of the two bottom bars is visible.
        binding.bottomLl.isVisible = !mIsEnd
        binding.bottomLl2.isVisible = mIsEnd
        header.run {
            // In end mode the cover, info, intro, catalogue row and tags are hidden and the two
            // subscription switches take their place.
            listOf(novelCoverIfv, novelInfoQll, infoTv, novelNewChapterItemview, novelTagNtv).forEach { it.isVisible = !mIsEnd }
            autoCst.isVisible = mIsEnd
            wuhenCst.isVisible = mIsEnd
            // auto subscribe sends 1 to turn it on; no-trace sends 1 to turn it off (selected is isPopup == 0)
            autoCst.setOnClickListener { switch(it, "自动订阅", NovelRepository.setAutoSubscribe("$mNovelId", if (it.isSelected) 0 else 1)) }
            // Worked case: isPopup 0 shows the switch as selected, and a tap then sends 1; an
            // unselected switch sends 0.
            wuhenCst.setOnClickListener { switch(it, "无痕订阅", NovelRepository.setPopupSubscribe("$mNovelId", if (it.isSelected) 1 else 0)) }
            // The index (0, 1 or 4) is handed to RewardBottomDialog as mIndex.
            novelRecommendTv.setOnClickListener { showRewardDialog(0) }
            novelMonthTv.setOnClickListener { showRewardDialog(1) }
            novelUrgeTv.setOnClickListener { showRewardDialog(4) }
            btnMoreRoles.setOnClickListener {
                // Opens the role list with a plain Intent rather than a route, still carrying
                // mNovelId.
                startActivity(Intent(this@LHNovelDetailsActivity, NovelRolesListActivity::class.java).putExtra("mNovelId", mNovelId))
            }
        }
        // Bound again from root because the included layouts have no field on the main binding;
        // bindDetail does the same for the same views.
        NovelDetailsFansHonorLayoutLhBinding.bind(binding.root).run {
            novelHonorlistTv.setOnClickListener { open("/novel/activity/honor_index") }
            novelFanslistTv.setOnClickListener { open("/novel/activity/fans_list") }
        }
        NovelDetailsCommentlistLayoutLhBinding.bind(binding.root).run {
            commendRecyclerView.layoutManager = LinearLayoutManager(this@LHNovelDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            commendRecyclerView.adapter = commentAdapter
            // Reuses the more-comments listener that bindDetail sets, so this button does nothing
            // until the detail has loaded.
            writeCommentIb.setOnClickListener { moreCommentTv.callOnClick() }
        }
        // The lambda reads typeId when tapped, so it stays 0 until bindDetail stores the book's
        // type.
        sortRow(binding.moreSameRecFl, "同类推荐", recAdapter) { viewModel.requestChapterList(typeId) }
        sortRow(binding.alsoReadedFl, "看过此书的人还看过", alsoReadAdapter) { viewModel.requestComments(mNovelId, alsoReadPage) }
        binding.addshelfTv.setOnClickListener { addToShelf() }
        binding.addshelfBtn.setOnClickListener { addToShelf() }
        // Goes to the main route with mIndex 0.
        binding.backshelfBtn.setOnClickListener {
            ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0).navigation()
        }
        // Both buttons open the reader; only mListen differs.
        binding.toReadBtn.setOnClickListener { read(false) }
        binding.listenerTv.setOnClickListener { read(true) }
    }

    private fun bindDetail(book: NovelDetailsBean) {
        if (!mIsEnd) {
            // The blurred background is drawn only in the normal layout; the stored night flag
            // decides the blur's tint.
            Glide.with(this).load("${UrlPrefix.imagePrefix}${book.novelCover}")
                .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation(15, StorageUtil.getBoolean("skin_model_night", false))))
                .into(binding.topBgIv)
        }
        // The bar title shows the name only in end mode, where the header's name area is hidden.
        binding.barView.title = if (mIsEnd) book.novelName else ""
        shelved(book.isShelf)
        val gray = UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
        val process = UnionDataFormatUtil.serialStatusText(book.novelProcess)
        header.run {
            novelCoverIfv.loadImage(this@LHNovelDetailsActivity, book.novelCover)
            novelNameTv.text = book.novelName
            novelAuthorTv.text = book.novelAuthor
            novelAuthorTv.setOnClickListener { MyUtils.openAuthorIndex(book.userId) }
            novelStateTv.text = "${book.typeName} | ${book.secondTypeName} | " +
                "${UnionDataFormatUtil.contractStatusText(book.novelSignId, book.novelSell)} | $process"
            novelWordnumberTv.text = UnionDataFormatUtil.formatCountWithUnitSuffix(book.novelWordnumber, process, gray)
            hotItemView.text = "作品热度"
            hotItemView.detailText = book.novelHotvalue.toString()
            novelRecommendTv.text = UnionDataFormatUtil.formatCountWithSuffix(book.recTicket.toLong(), "推荐", gray)
            novelMonthTv.text = UnionDataFormatUtil.formatCountWithSuffix(book.monthTicket.toLong(), "月票", gray)
            // A blank or missing urgenum counts as 0 urges.
            novelUrgeTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                book.urgenum.takeIf { it.hasText() }?.toLong() ?: 0L, "催更", gray)
            infoTv.setFormatContent(book.novelInfo)
            // A null tag string gives no tags; otherwise the tags are split on commas.
            novelTagNtv.setTagList(book.novelTags?.split(",") ?: emptyList())
            // The switches' start state comes from the detail; later taps flip it only through
            // switch().
            autoCst.isSelected = book.autoSubscribe == 1
            wuhenCst.isSelected = book.isPopup == 0
            novelNewChapterItemview.text = "目录"
            novelNewChapterItemview.detailText = "连载至 ${book.novelNewcname}"
            // the row opens the catalogue, its latest chapter opens it there
            novelNewChapterItemview.setOnClickListener { catalogue(book, 0) }
            novelNewChapterItemview.detailTextView.setOnClickListener { catalogue(book, book.novelNewcid) }
        }
        NovelDetailsCommentlistLayoutLhBinding.bind(binding.root).run {
            // The comments arrive inside the detail, so the whole list is set as one page.
            commentAdapter.setListPageData(book.commentlist, book.commentlist.size, true)
            moreCommentTv.text = "更多书评 (${book.novelCommentNumber})"
            // The more-comments link calls NovelUtils.saveNovel with the book's summary fields;
            // writeCommentIb reaches the same call.
            moreCommentTv.setOnClickListener {
                NovelUtils.saveNovel(book.novelId, book.novelCover, book.novelName,
                    "${book.typeName} | ${book.secondTypeName}", book.novelNewcname)
            }
        }
        NovelDetailsFansHonorLayoutLhBinding.bind(binding.root).run {
            novelUrgelistTv.setOnClickListener {
                NovelUtils.requestVipUnlock(mNovelId, vipWordNum = book.vipwordnum, urgeNum = book.urgenum)
            }
            // A null medal, first fan or first urger leaves that block's image views at their
            // layout defaults.
            book.medal?.let {
                novelHonorCurrentTv.text = twoLines(it.medalName, "${it.number}个荣誉")
                shown(novelHonorCurrentIv, novelHonorCurrentTv, it.medalImg)
            }
            book.firstfans?.let {
                novelFanslistTv.text = twoLines("粉丝榜", UnionDataFormatUtil.formatCount(it.fansExp))
                shown(fansAvatarIv, fansCrownIv, it.userHead)
            }
            book.firsturge?.let {
                novelUrgelistTv.text = twoLines("催更榜", UnionDataFormatUtil.formatCount(it.number))
                shown(urgeAvatarIv, urgeCrownIv, it.userHead)
            }
        }
        // The chapter-list request waits for the detail because it needs the book's typeId.
        typeId = book.typeId
        viewModel.requestChapterList(typeId)
    }

    /** A title over a smaller gray line. */
    private fun twoLines(title: String, line: String): CharSequence {
        val text = "$title\n$line"
        // Worked range: for "粉丝榜" the text "粉丝榜\n12" has length 6, so styling covers 3..6, from
        // the newline through the count, and leaves the title untouched.
        return text.withAbsoluteSize(title.length..text.length, 12.dp)
            .withForegroundColor(title.length..text.length, UnionColorUtils.getColor(CommonR.color.common_title_gray_color))
    }

    /** An image (the medal, the first fan's or urger's avatar) and the view beside it, shown once there is one. */
    private fun shown(image: ImageView, beside: View, url: String) {
        // Both views become visible before the image request starts.
        image.isVisible = true
        beside.isVisible = true
        image.loadImage(this, url)
    }

    /** A titled grid of books in the frame; 换一换 asks again. */
    private fun sortRow(frame: FrameLayout, title: String, books: NovelSortHorAdapter, refresh: () -> Unit) {
        // Inflates the row straight into frame (attachToRoot true), so no addView is needed.
        NovelItemSortListBinding.inflate(layoutInflater, frame, true).run {
            sortTitleTv.text = title
            sortMoreTv.text = "换一换"
            sortMoreTv.setOnClickListener { refresh() }
            // The grid uses four columns.
            sortRv.layoutManager = GridLayoutManager(this@LHNovelDetailsActivity, 4)
            sortRv.adapter = books
        }
    }

    /** Both shelf buttons add the book (nothing removes it here); the server's answer marks them. */
    private fun addToShelf() {
        // Once either button shows the shelved state, further taps send nothing.
        if (binding.addshelfTv.isSelected) return
        // The success callback marks both buttons; without that callback they stay unchanged.
        NovelUtils.getService().addBookshelfNew(mNovelId) { shelved(true) }
    }

    private fun shelved(onShelf: Boolean) {
        // Both shelf views change together, so the guard in addToShelf matches either one.
        listOf<TextView>(binding.addshelfTv, binding.addshelfBtn).forEach {
            it.isSelected = onShelf
            it.text = if (onShelf) "已在书架" else "加入书架"
        }
    }

    /** A subscription switch flips once the server answers 200. */
    private fun switch(view: View, name: String, call: LiveData<out Result<ApiResponse<*>>>) {
        // Each tap observes its own request LiveData; a failed result gives a null code and is
        // ignored, so nothing changes.
        call.observe(this) { result ->
            if (result.getOrNull()?.code != 200) return@observe
            // The toast reads the state before the flip: a selected switch announces 关闭.
            showToast((if (view.isSelected) "关闭" else "开启") + name)
            view.isSelected = !view.isSelected
        }
    }

    private fun read(listen: Boolean) {
        // The reader route receives the book id as mNid.
        ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", mNovelId)
            .withBoolean("mListen", listen).navigation()
    }

    private fun catalogue(book: NovelDetailsBean, chapterId: Int) {
        // chapterId 0 opens the catalogue at its start; the latest-chapter text passes
        // novelNewcid.
        ARouter.getInstance().build("/novel/activity/chapter_mark_index").withInt("mBookId", book.novelId)
            .withInt("mChapterId", chapterId).navigation()
    }

    private fun open(path: String) {
        // Both the honor and fans routes get the book id under the key mNovelId.
        ARouter.getInstance().build(path).withInt("mNovelId", mNovelId).navigation()
    }

    private fun showRewardDialog(index: Int) {
        // The reward dialog opens only when MyUtils.runIfLoggedIn runs the block.
        MyUtils.runIfLoggedIn {
            XPopup.Builder(this).asCustom(RewardBottomDialog(this).apply {
                // Inside apply, a bare mNovelId means the dialog's own field, so the activity's
                // value needs the qualified this.
                mNovelId = this@LHNovelDetailsActivity.mNovelId
                mIndex = index
            }).show()
        }
    }
}
