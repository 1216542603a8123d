/*
 * Shows a novel's detail screen. It asks NovelDetailModel for the book detail, roles, two
 * recommendation grids and book lists, and fills the header, comment, honor and bottom-bar layouts
 * as each result arrives. The detail result drives most binding through bindNovelDetails and also
 * supplies the typeId that the same-kind recommendation request needs. initView switches the
 * layout between two modes by mIsEnd, then bindEvent attaches the recommendation headers, adapters
 * and click handlers. Menu, share and reward actions open XPopup dialogs, and navigation goes
 * through ARouter routes that carry mNovelId.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.ext.setVisible
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsZsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutZsBinding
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
import app.model.NovelDetailsBean
import app.model.NovelRoleBean
import app.util.DensityUtils
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor

@Route(path = "/novel/activity/novel_details_zs")
class ZSNovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsZsBinding>() {

    /**
     * Filled by the ARouter injector from the mNovelId extra and stays 0 when the extra is absent.
     * Every request and route in this class passes it as the book id.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * Picks the screen mode. True shows bottomLl2, the two subscription toggles and the title-bar
     * cover, and hides the header cover, info, newest-chapter row and tags. False does the
     * reverse.
     */
    @Autowired
    @JvmField
    var mIsEnd = false

    /**
     * Holds the typeId of the loaded detail and passes it to requestChapterList, both after the
     * detail arrives and on each refresh of the same-kind grid. It stays 0 until the detail result
     * comes in.
     */
    private var mChapterTotal = 0
    /**
     * Page used by the next also-read request. The commentResult observer advances or resets it
     * after each result, so successive refreshes cycle through pages 1 to 4.
     */
    private var mSortPage = 1

    private val novelDetailModel by viewModels<NovelDetailModel>()

    /**
     * Four-column grid adapter for the same-kind recommendations. A tap passes the tapped item's
     * novelId to NovelUtils.markFavorite.
     */
    private val recAdapter by lazy {
        NovelSortHorAdapter(arrayListOf()).also {
            it.setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite((it.data[position]).novelId)
            }
        }
    }

    /**
     * Inflated lazily, added to moreSameRecFl by bindEvent and bound there with
     * NovelItemSortListBinding to show the title, refresh button and grid.
     */
    private val recHeaderView by lazy {
        View.inflate(this, R.layout.novel_item_sort_list, null)
    }

    /**
     * Book-list adapter. A tap sends the tapped entry's booklistId to NovelUtils.updateStatus.
     */
    private val bookListAdapter by lazy {
        NovelBookListAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                NovelUtils.updateStatus(it.data[position].booklistId)
            }
        }
    }

    private val alsoReadAdapter by lazy {
        NovelSortHorAdapter(arrayListOf()).also {
            it.setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite((it.data[position]).novelId)
            }
        }
    }

    private val alsoReadHeaderView by lazy {
        View.inflate(this, R.layout.novel_item_sort_list, null)
    }

    /**
     * Comment adapter. A tap opens the reply screen with a CommentRequestBean holding this novel's
     * id and the tapped comment's id, with novel info shown.
     */
    private val commentListAdapter by lazy {
        NovelCommentListAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            mNovelId,
                            commentId = (it.data[position]).id,
                            isShowNovelInfo = true,
                            commentType = "type_novel_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * Labels and icons for the title-bar menu. mapOf keeps insertion order, so keys and values
     * line up in the two arrays passed to XPopup, and each entry's index is the position handled
     * in showShareDialog.
     */
    private val menuIconMap = mapOf(
            "回到首页" to CommonR.mipmap.icon_tag_option_home,
            "返回书架" to CommonR.mipmap.icon_book_shell,
            "分享本书" to CommonR.mipmap.icon_tag_option_share,
            "搜索书籍" to CommonR.mipmap.icon_book_search,
            "举报本书" to CommonR.mipmap.icon_tag_option_report,
        )

    /**
     * Built once and reused; each share action only replaces its mShareBean before showing it
     * again.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    override fun initEarly() {
        super.initEarly()
        // Four requests start together below. The same-kind recommendation request is chained
        // inside the detail observer because it needs the detail's typeId.
        showLoading()
        //小说详情
        novelDetailModel.requestDetail(mNovelId)
        observeDataWithStateView(novelDetailModel.detailResult, true) {
            it.getOrNull()?.let {
                binding.bindNovelDetails(it.data)
                // Kept so the refresh button in bindEvent can repeat the same-kind request without
                // reloading the detail.
                mChapterTotal = it.data.typeId
                novelDetailModel.requestChapterList(mChapterTotal)
            }
        }
        //同类推荐
        novelDetailModel.chapterListResult.observeKt(false) {
            it.getOrNull()?.let {
                // setList replaces the whole grid, so each refresh shows only the newest batch.
                recAdapter.setList(it.data.toMutableList())
            }
        }

        //角色
        novelDetailModel.requestNovelInfo(mNovelId)
        novelDetailModel.novelInfoResult.observeKt {
            it.getOrNull()?.let {
                // Only the role list inside the result is passed on; bindRoles appends views for
                // it to layoutRoles.
                binding.bindRoles(it.data.dataList)
            }
        }

        //看过此书的人还看过，最多翻到第4页后回到第1页
        novelDetailModel.requestComments(mNovelId, mSortPage)
        novelDetailModel.commentResult.observeKt(false) {
            it.getOrNull()?.let {
                // Advances only while the page is below 4 and returned at least 4 items. Page 1
                // with 8 items makes the next request use page 2, while page 4, or any page with 3
                // items, resets it to 1. The request behind this result already used the old
                // value.
                if (mSortPage < 4 && it.data.dataList.size >= 4) {
                    mSortPage += 1
                } else {
                    mSortPage = 1
                }
                alsoReadAdapter.setList(it.data.dataList)
            }
        }

        //书单
        novelDetailModel.requestBookList(mNovelId, 1, 3)
        novelDetailModel.bookListResult.observeKt(false) {
            it.getOrNull()?.let {
                // Binds over the activity root each time a result arrives, creating a new binding
                // object over the same book-list views.
                val mBinding = NovelDetailsBooklistLayoutBinding.bind(binding.root)
                // The title and more link hide when the list is null or empty, but the adapter
                // still receives the list.
                mBinding.booklistTitleTv.isVisible = !it.data.dataList.isNullOrEmpty()
                mBinding.booklistMoreTv.isVisible = !it.data.dataList.isNullOrEmpty()
                bookListAdapter.setList(it.data.dataList)
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        // Builds the production notice by placing whatever CommonBean.getPrivacyPolicyUrl returns
        // between the two fixed text parts.
        binding.zhizuoTv.text = "*本作品由" + CommonBean.getPrivacyPolicyUrl() + "进行电子制作与发行"
        // Exactly one of the two bottom bars is visible, chosen by mIsEnd.
        binding.bottomLl2.isVisible = mIsEnd
        binding.bottomLl.isVisible = !mIsEnd

        binding.barView.mLeftImage.let {
            // Sizes the title-bar cover to 30 by 40 dp. In end mode it shows from the start;
            // otherwise the scroll listener in bindEvent controls it.
            val layoutParams = it.layoutParams
            layoutParams.width = DensityUtils.dp(30)
            layoutParams.height = DensityUtils.dp(40)
            it.layoutParams = layoutParams
            it.isVisible = mIsEnd
        }
        binding.barView.mLeftTv.let {
            it.gravity = android.view.Gravity.LEFT
            it.isVisible = mIsEnd
        }
        binding.let {
            NovelHeaderNovelDetailLayoutZsBinding.bind(it.root).let {
                it.novelCoverIfv.isVisible = !mIsEnd
                it.novelInfoQll.isVisible = !mIsEnd
                it.infoTv.isVisible = !mIsEnd
                it.novelNewChapterItemview.isVisible = !mIsEnd
                it.novelTagNtv.isVisible = !mIsEnd
                //自动订阅
                it.autoCst.isVisible = mIsEnd
                //无痕订阅
                it.wuhenCst.isVisible = mIsEnd
                // Sends 1 when the view is not yet selected, asking to turn auto subscription on,
                // and 0 to turn it off. Selection flips only after a response with code 200, so a
                // failed call leaves the view unchanged and shows no toast.
                it.autoCst.setOnClickListener { view ->
                    NovelRepository.setAutoSubscribe(
                        mNovelId.toString(),
                        if (!view.isSelected) 1 else 0
                    ).observe(this) { result ->
                        val isSuccess = result.getOrNull()?.code == 200
                        if (isSuccess) {
                            (if (view.isSelected) "关闭自动追订" else "开启自动订阅").showToast()
                            view.isSelected = !view.isSelected
                        }
                    }
                }
                // Here, selected means isPopup is 0, as bindNovelDetails sets it. The value sent
                // is therefore inverted compared with auto subscription: a selected view sends 1
                // and an unselected one sends 0. As above, the state flips only on code 200.
                it.wuhenCst.setOnClickListener { view ->
                    NovelRepository.setPopupSubscribe(
                        mNovelId.toString(),
                        if (view.isSelected) 1 else 0
                    ).observe(this) { result ->
                        val isSuccess = result.getOrNull()?.code == 200
                        if (isSuccess) {
                            (if (view.isSelected) "关闭无痕订阅" else "开启无痕订阅").showToast()
                            view.isSelected = !view.isSelected
                        }
                    }
                }
            }
        }

        //标题栏更多菜单
        binding.barView.setOnRightSrcViewClickListener {
            // Opens the attach-list menu anchored on the title bar's right button.
            showShareDialog()
        }
        // Uses the main-screen route with mIndex 0, the same as the second menu entry.
        binding.backshelfBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/home/activity/main")
                .withInt("mIndex", 0)
                .navigation()
        }
        // Event wiring runs here, whether or not the detail has loaded yet.
        binding.bindEvent()
    }

    /**
     * Binds one detail result into the title bar, header, comment list, honor tiles and bottom
     * bar. It also attaches the click handlers that need fields of that result.
     */
    private fun NovelActivityDetailsZsBinding.bindNovelDetails(data: NovelDetailsBean) {

        //左标题
        barView.mLeftImage.loadImage(this@ZSNovelDetailsActivity, data.novelCover)
        // The title is the name, a line break, then both type names. The span range starts at the
        // name's length, so the break and type line are drawn at 12 dp in gray. For name ABC with
        // types X and Y, the text is ABC, newline, X Y, which is seven characters, and the range
        // is 3..7.
        barView.mLeftTv.text = (
            "${data.novelName}\n" +
                "${data.typeName} " +
                "${data.secondTypeName}"
            )
            .withAbsoluteSize(
                range = data.novelName.length..("${data.novelName}\n${data.typeName} ${data.secondTypeName}").length,
                size = DensityUtils.dp(12)
            )
            .withForegroundColor(
                range = data.novelName.length..("${data.novelName}\n${data.typeName} ${data.secondTypeName}").length,
                color = UnionColorUtils.getColor(CommonR.color.common_title_gray_color2)
            )


        // ViewBinding.bind creates a new binding over the existing header views inside the
        // activity root, as other methods here do.
        NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).apply {
            // In the header, selected means the book is on the shelf. The bottom button further
            // down uses the opposite meaning.
            addshelfTv.isSelected = data.isShelf
            addshelfTv.text = if (data.isShelf) "已在书架" else "加入书架"

            novelCoverIfv.loadImage(this@ZSNovelDetailsActivity, data.novelCover)
            novelNameTv.text = data.novelName
            novelAuthorTv.text = data.novelAuthor

            //自动订阅
            autoCst.isSelected = data.autoSubscribe == 1
            //无痕订阅
            wuhenCst.isSelected = data.isPopup == 0

            novelAuthorTv.setOnClickListener {
                MyUtils.openAuthorIndex(data.userId)
            }

            // Joins the type, second type, contract status and serial status with vertical bars.
            // Both status texts come from UnionDataFormatUtil.
            novelStateTv.text =
                data.typeName + " | " +
                    data.secondTypeName + " | " +
                    UnionDataFormatUtil.contractStatusText(data.novelSignId, data.novelSell) + " | " +
                    UnionDataFormatUtil.serialStatusText(data.novelProcess)

            hotItemView.textView.let {
                it.text = "作品热度"
                it.textSize = 12f
                it.setCompoundDrawableRes(R.mipmap.novel_hot_icon, 0)
                it.compoundDrawablePadding = DensityUtils.dp(5)
                it.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
            }
            hotItemView.detailTextView.let {
                it.isVisible = true
                it.setTextColor(UnionColorUtils.getColor(CommonR.color.common_yellow_color))
                it.textSize = 16f
                it.paint.isFakeBoldText = true
                it.text = data.novelHotvalue.toString()
            }

            novelWordnumberTv.text = UnionDataFormatUtil.formatCountWithUnitSuffix(
                data.novelWordnumber,
                "${UnionDataFormatUtil.serialStatusText(data.novelProcess)}",
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            novelRecommendTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                data.recTicket.toLong(),
                "推荐",
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            novelMonthTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                data.monthTicket.toLong(),
                "月票",
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            // urgenum is text: a value with text is parsed to a Long, and anything else counts as
            // 0.
            novelUrgeTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                data.urgenum.takeIf { it.hasText() }?.toLong() ?: 0L,
                "催更",
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            infoTv.setFormatContent(data.novelInfo)
            // Tags arrive as one comma-separated string. For example, a,b becomes two tags, and
            // null gives an empty list.
            novelTagNtv.setTagList(data.novelTags?.split(",") ?: emptyList())
            // Tapping the row opens the catalog with only the book id. Tapping its detail text
            // also passes the newest chapter id.
            novelNewChapterItemview.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", data.novelId)
                    .navigation()
            }
            novelNewChapterItemview.textView.let {
                it.text = "目录"
                it.textSize = 18f
                it.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
            }
            novelNewChapterItemview.detailTextView.let {
                it.textSize = 13f
                it.isVisible = true
                it.gravity = Gravity.CENTER_VERTICAL
                it.setTextColor(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
                // The color range 0..3 covers the three-character label before the space. The
                // chapter name keeps the primary color set above.
                it.text = "连载至 ${data.novelNewcname}"
                    .withForegroundColor(
                        range = 0..3,
                        color = UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )
                // The VIP icon is set only when novelNewcidIspay is 1; otherwise resource 0 is
                // passed.
                it.setCompoundDrawableRes(
                    if (data.novelNewcidIspay == 1)
                        R.mipmap.chapter_vip_icon else 0,
                    0
                )
                it.setCompoundDrawableRes(CommonR.mipmap.arrow_right_gray, 2)
                it.compoundDrawablePadding = DensityUtils.dp(5)
                it.setOnClickListener {
                    //跳转到目录页
                    ARouter.getInstance()
                        .build("/novel/activity/chapter_mark_index")
                        .withInt("mBookId", data.novelId)
                        .withInt("mChapterId", data.novelNewcid)
                        .navigation()
                }
            }
        }

        NovelDetailsCommentlistLayoutBinding.bind(root).apply {
            commendRecyclerView.layoutManager = LinearLayoutManager(this@ZSNovelDetailsActivity)
            commendRecyclerView.adapter = commentListAdapter
            commentListAdapter.setListPageData(data.commentlist, data.commentlist.size, true)

            moreCommentTv.text = "更多书评 (${data.novelCommentNumber})"
            // The write button has no handler of its own and forwards to the more-comments click.
            // Both therefore run the same NovelUtils.saveNovel call with this book's id, cover,
            // name, joined type names and newest chapter name.
            writeCommentIb.setOnClickListener {
                moreCommentTv.callOnClick()
            }
            moreCommentTv.setOnClickListener {
                NovelUtils.saveNovel(
                    data.novelId,
                    data.novelCover,
                    data.novelName,
                    data.typeName + " | " + data.secondTypeName,
                    data.novelNewcname
                )
            }

        }

        // Each of the honor, fans and urge tiles opens its own route or request. The medal,
        // top-fan and top-urger parts appear only when those fields are not null.
        NovelDetailsFansHonorLayoutBinding.bind(root).apply {
            //荣誉榜
            novelHonorlistTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/honor_index").withInt("mNovelId", mNovelId)
                    .navigation()
            }
            //粉丝榜
            novelFanslistTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/fans_list").withInt("mNovelId", mNovelId)
                    .navigation()
            }
            //催更
            novelUrgelistTv.setOnClickListener {
                NovelUtils.requestVipUnlock(
                    mNovelId,
                    vipWordNum = data.vipwordnum,
                    urgeNum = data.urgenum
                )
            }

            data.medal?.let { mMedal ->
                novelHonorCurrentTv.isVisible = true
                // Uses the same span pattern as the title: everything from the end of the medal
                // name, including the line break and honor count, is shrunk to 12 dp and grayed.
                novelHonorCurrentTv.text =
                    (mMedal.medalName + "\n${mMedal.number}个荣誉")
                        .withAbsoluteSize(
                            range = mMedal.medalName.length..(mMedal.medalName + "\n${mMedal.number}个荣誉").length,
                            size = DensityUtils.dp(12)
                        )
                        .withForegroundColor(
                            range = mMedal.medalName.length..(mMedal.medalName + "\n${mMedal.number}个荣誉").length,
                            color = UnionColorUtils.getColor(CommonR.color.common_title_gray_color2)
                        )
                novelHonorCurrentIv.loadImage(this@ZSNovelDetailsActivity, mMedal.medalImg)
            }
            data.firstfans?.let { mFans ->
                fansCrownIv.isVisible = true
                fansAvatarIv.isVisible = true
                // The fixed label is three characters plus a line break, so the range 3..length
                // starts at the break and styles only the formatted fan-experience line. The urge
                // tile below uses the same layout.
                val fansText = "粉丝榜\n" + UnionDataFormatUtil.formatCount(mFans.fansExp)
                novelFanslistTv.text = fansText
                    .withAbsoluteSize(
                        range = 3..fansText.length,
                        size = DensityUtils.dp(12)
                    )
                    .withForegroundColor(
                        range = 3..fansText.length,
                        color = UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )
                fansAvatarIv.loadImage(this@ZSNovelDetailsActivity, mFans.userHead)
            }
            data.firsturge?.let { mUrgeBean ->
                urgeCrownIv.isVisible = true
                urgeAvatarIv.isVisible = true
                val urgeText = "催更榜\n" + UnionDataFormatUtil.formatCount(mUrgeBean.number)
                novelUrgelistTv.text = urgeText
                    .withAbsoluteSize(
                        range = 3..urgeText.length,
                        size = DensityUtils.dp(12)
                    )
                    .withForegroundColor(
                        range = 3..urgeText.length,
                        color = UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )
                urgeAvatarIv.loadImage(this@ZSNovelDetailsActivity, mUrgeBean.userHead)
            }

            //色调
            novelHonorlistTv.background.mutate().setTint(
                UnionColorUtils.getColor(CommonR.color.common_colorPrimary_light)
            )
            // mutate gives this background its own state before tinting, so the tint does not
            // spread to other views drawn from the same resource. The honor tile above and the
            // urge tile below do the same.
            novelFanslistTv.background.mutate().setTint(
                UnionColorUtils.getColor(CommonR.color.common_yellow_light_color)
            )
            novelUrgelistTv.background.mutate().setTint(
                UnionColorUtils.getColor(CommonR.color.common_yellow_light_color)
            )
        }

        //底部按钮
        binding.let {
            // On the bottom button, selected means the book is not on the shelf, the reverse of
            // addshelfTv. A selected button adds the book and an unselected one deletes it. Each
            // callback flips the selection and sets the matching text, so an unselected button
            // shows the on-shelf label.
            it.addshelfBtn.isSelected = !data.isShelf
            it.addshelfBtn.text = if (!data.isShelf) "加入书架" else "已在书架"
            it.addshelfBtn.setOnClickListener { _ ->
                //设置书籍在书架状态
                if (!it.addshelfBtn.isSelected) {
                    // The id is passed as a String to delete but as an Int to add.
                    NovelUtils.getService().delBookshelfNew(mNovelId.toString()) {
                        it.addshelfBtn.isSelected = !it.addshelfBtn.isSelected
                        it.addshelfBtn.text =
                            if (!it.addshelfBtn.isSelected) "已在书架" else "加入书架"
                    }
                } else {
                    NovelUtils.getService().addBookshelfNew(mNovelId) {
                        it.addshelfBtn.isSelected = !it.addshelfBtn.isSelected
                        it.addshelfBtn.text =
                            if (!it.addshelfBtn.isSelected) "已在书架" else "加入书架"
                    }
                }
            }
        }
    }

    /**
     * Shows at most two role views plus a count tile for the rest. For example, five roles add two
     * views and a tile reading 3个 that opens NovelRolesListActivity with mNovelId. Views are
     * appended to layoutRoles on every call.
     */
    private fun NovelActivityDetailsZsBinding.bindRoles(mData: List<NovelRoleBean>) {
        NovelHeaderNovelDetailLayoutZsBinding.bind(root).apply {
            // The scroller is made visible only for a non-empty list; an empty list also skips
            // both listeners.
            mData.takeIf { it.isNotEmpty() }?.let {
                svRoles.setVisible()

                // The tree observer reports scrolls anywhere in the window, and the check reads
                // svRoles.scrollX. The more button therefore shows only while the role row sits at
                // its start.
                svRoles.viewTreeObserver.addOnScrollChangedListener {
                    btnMoreRoles.isVisible = svRoles.scrollX == 0
                }

                btnMoreRoles.setOnClickListener {
                    // Posted so the full scroll runs after any pending layout of the added role
                    // views.
                    svRoles.post {
                        svRoles.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                    }
                }
            }

            mData.forEachIndexed { index, it ->
                if (index < 2) {
                    layoutRoles.addView(
                        NovelDetailRoleView(
                            this@ZSNovelDetailsActivity,
                            it
                        ), ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            marginStart = DensityUtils.dp(10)
                        }
                    )
                }
            }

            if (mData.size > 2) {
                val moreBinding = NovelViewNovelDetailRoleMoreBinding.inflate(
                    LayoutInflater.from(
                        this@ZSNovelDetailsActivity
                    )
                )
                moreBinding.tvRoleCount.text = "${mData.size - 2}个"
                moreBinding.root.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        DensityUtils.dp(70),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    ).apply {
                        marginStart = DensityUtils.dp(10)
                        marginEnd = DensityUtils.dp(10)
                    }
                    setOnClickListener {
                        startActivity(
                            Intent(
                                this@ZSNovelDetailsActivity,
                                NovelRolesListActivity::class.java,
                            ).putExtra("mNovelId", mNovelId)
                        )
                    }
                    layoutRoles.addView(this)
                }
            }

        }
    }

    //更多菜单：回到首页、返回书架、分享、搜索、举报
    private fun showShareDialog() {
        // Menu positions 0 to 4 follow menuIconMap order. The dark theme follows the stored
        // skin_model_night flag, which is false when unset.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                menuIconMap.keys.toTypedArray(),
                menuIconMap.values.toIntArray()
            ) { position, _ ->
                when (position) {
                    0 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .navigation()
                    }

                    // Same route as position 0, plus mIndex 0, matching the bottom back-to-shelf
                    // button.
                    1 -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }

                    //2 分享本书
                    2 -> {
                        // Each tap fetches share info again. On failure the observer returns
                        // without showing anything; otherwise the reused shareDialog gets a fresh
                        // ShareBean and is shown in a new popup.
                        NovelRepository.getShareInfo(mNovelId)
                            .observeKt { result ->
                                val body =
                                    result.getOrNull() ?: return@observeKt
                                shareDialog.mShareBean =
                                    ShareBean(
                                        body.data.title,
                                        body.data.content,
                                        body.data.link,
                                        body.data.image,
                                        mNovelId,
                                    )
                                XPopup.Builder(this)
                                    .asCustom(shareDialog)
                                    .show()
                            }
                    }

                    //3 搜索书籍
                    3 -> {
                        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
                    }

                    //4 举报本书
                    4 -> {
                        // The report content is read from the header's name view, so it holds the
                        // book name only after bindNovelDetails has run.
                        val mBinding =
                            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root)

                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", mNovelId)
                            .withString("mObjContent", "《${mBinding.novelNameTv.text}》")
                            .navigation()
                    }

                }
            }
            .show()
    }

    /**
     * The index is stored as mIndex on RewardBottomDialog, and the dialog opens only if
     * MyUtils.runIfLoggedIn runs the block. bindEvent passes 0 for recommend, 1 for monthly
     * ticket, 2 for reward, 3 for gift and 4 for urge, from both the header counters and the urge
     * bar.
     */
    private fun showRewardDialog(index: Int) {
        MyUtils.runIfLoggedIn {
            val builder = XPopup.Builder(this)
            val dialog = RewardBottomDialog(this)
            dialog.mNovelId = mNovelId
            dialog.mIndex = index
            builder.asCustom(dialog).show()
        }
    }

    /**
     * Attaches both recommendation headers with their adapters, the book-list and reward handlers,
     * the listen, shelf and read buttons, and the title-bar scroll behavior. None of this reads
     * the detail result.
     */
    private fun NovelActivityDetailsZsBinding.bindEvent() {

        NovelHeaderNovelDetailLayoutZsBinding.bind(root).apply {
            //同类推荐
            moreSameRecFl.addView(recHeaderView)
            //看过此书的人还在看
            alsoReadedFl.addView(alsoReadHeaderView)

            // Both headers share one layout and use four-column grids. This refresh repeats the
            // same-kind request with mChapterTotal, which is still 0 if tapped before the detail
            // arrives.
            NovelItemSortListBinding.bind(recHeaderView).let {
                it.sortTitleTv.text = "同类推荐"
                it.sortMoreTv.text = "换一换"
                it.sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                it.sortMoreTv.setOnClickListener {
                    novelDetailModel.requestChapterList(mChapterTotal)
                }
                it.sortRv.setPadding(DensityUtils.dp(10))
                it.sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                it.sortRv.adapter = recAdapter
            }


            NovelItemSortListBinding.bind(alsoReadHeaderView).let {
                it.sortTitleTv.text = "看过此书的人还看过"
                it.sortMoreTv.text = "换一换"
                it.sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
                // The refresh sends the page the last result already advanced to, so repeated taps
                // walk through pages 1 to 4 and then wrap.
                it.sortMoreTv.setOnClickListener {
                    novelDetailModel.requestComments(
                        mNovelId,
                        mSortPage
                    )
                }
                it.sortRv.setPadding(DensityUtils.dp(10))
                it.sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                it.sortRv.adapter = alsoReadAdapter
            }


            //具体书单
            NovelDetailsBooklistLayoutBinding.bind(root).let {
                // Opens the full book list for this novel with mType 1.
                it.booklistMoreTv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/book_list")
                        .withInt("mType", 1)
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }
                it.booklistRecyclerView.layoutManager = LinearLayoutManager(this@ZSNovelDetailsActivity)
                it.booklistRecyclerView.adapter = bookListAdapter
            }


            //推荐、月票、催更
            novelRecommendTv.setOnClickListener {
                showRewardDialog(0)
            }
            novelMonthTv.setOnClickListener {
                showRewardDialog(1)
            }
            novelUrgeTv.setOnClickListener {
                showRewardDialog(4)
            }

            //推荐、月票、打赏、礼物、催更
            NovelUrgeLayoutBinding.bind(root).let {
                it.recommendText.setOnClickListener {
                    showRewardDialog(0)
                }
                it.monthText.setOnClickListener {
                    showRewardDialog(1)
                }
                it.rewardText.setOnClickListener {
                    showRewardDialog(2)
                }
                it.giftText.setOnClickListener {
                    showRewardDialog(3)
                }
                it.urgeLayout.setOnClickListener {
                    showRewardDialog(4)
                }
            }
        }

        //听书
        binding.listenerTv.compoundDrawables[0].setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))

        // Opens the reader with mListen true. The line above tints the start drawable at index 0,
        // which the layout must provide.
        binding.listenerTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_read")
                .withInt("mNid", mNovelId)
                .withBoolean("mListen", true)
                .navigation()
        }

        //加入书架
        binding.addshelfTv.compoundDrawables[0].let {
            (it as? StateListDrawable)?.getStateDrawable(1)?.setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        }
        // This button only adds: a selected, on-shelf view ignores taps. The callback marks it
        // selected with the on-shelf label. The tint above touches only state 1, and only when the
        // start drawable is a StateListDrawable.
        binding.addshelfTv.setOnClickListener {
            if (!it.isSelected) {
                //设置书籍在书架状态
                NovelUtils.getService().addBookshelfNew(mNovelId) {
                    addshelfTv.isSelected = true
                    addshelfTv.text = "已在书架"
                }
            }
        }

        //整本阅读
        binding.toReadBtn.setOnClickListener {
            // Same reader route as listening, without mListen.
            ARouter.getInstance()
                .build("/novel/activity/novel_read")
                .withInt("mNid", mNovelId)
                .navigation()
        }

        // Each bind call wraps the same header views, so these two lines only recolor the catalog
        // and heat rows.
        NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).novelNewChapterItemview.setBackgroundColor(
            UnionColorUtils.getColor(CommonR.color.common_bg_color)
        )
        NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).hotItemView.setBackgroundColor(
            UnionColorUtils.getColor(CommonR.color.common_bg_color_gray)
        )
        //监听滑动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Outside end mode, the title-bar cover and title appear once the vertical offset i1
            // passes 80 dp: 81 dp shows them and 80 dp hides them. In end mode initView already
            // shows them and the listener leaves them alone. This listener API needs Android M, so
            // older versions skip it.
            nsv.setOnScrollChangeListener(View.OnScrollChangeListener { view, i: Int, i1: Int, i2: Int, i3: Int ->
                if (mIsEnd) return@OnScrollChangeListener
                barView.mLeftImage.isVisible = i1 > DensityUtils.dp(80)
                barView.mLeftTv.isVisible = !(i1 <= DensityUtils.dp(80))
            })
        }
    }


}
