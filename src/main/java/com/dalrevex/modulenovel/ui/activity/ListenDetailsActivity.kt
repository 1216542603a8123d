/*
 * Shows the detail page of one listen item, whose id arrives through the route as mListenId.
 * initEarly asks ListenDetailsModel for the details and watches its result LiveData; the details
 * are drawn by renderDetails, and the episode and shelf results update the two grids and the shelf
 * button. initView wires the static parts once: the pull-to-refresh, the two change buttons, the
 * reward/gift/urge dialogs, the shelf toggle and the title bar that fades in on scroll. The shelf
 * button's selected state is shared: it is set by renderDetails and both shelf observers, and it
 * decides which view-model call the button makes.
 */
package com.dalrevex.modulenovel.ui.activity

import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.bean.NovelCommentItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenDetailsModel
import com.dalrevex.modulenovel.ui.adapter.ListenItemAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.ListenBean
import app.model.ListenDetailsBean
import app.util.DensityUtils

@Route(path = "/novel/activity/activity_listen_listen_details")
class ListenDetailsActivity : BaseBindingActivity<NovelActivityScrollListenDetailBinding>() {

    @Autowired
    @JvmField
    var mListenId = 0
    private val viewModel by viewModels<ListenDetailsModel>()
    /**
     * Built once and reused: every call to renderDetails attaches this same adapter to the comment
     * list again and replaces its data.
     */
    private val commentAdapter by lazy {
        NovelCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val commentBean = data[position] as NovelCommentItemBean
                // Opens the reply page with a CommentRequestBean carrying this item's id, the
                // clicked comment's id and the listen-reply comment type.
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            mListenId, commentId = commentBean.id,
                            commentType = "type_listen_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * Scroll distance in pixels past which the title bar turns opaque; at a density of 3 this is
     * 60 px.
     */
    private val scrollThreshold = DensityUtils.dp2px(20)

    @SuppressLint("RestrictedApi")
    override fun initEarly() {
        super.initEarly()
        // The loading state is shown before the first request, and setDetailId starts the request
        // whose result the observer below receives.
        showLoading()
        viewModel.setDetailId(mListenId)
        // Passes two callbacks before the result block: one that stops the refresh indicator and
        // one that calls setDetailId again, so a retry repeats the same request as a
        // pull-to-refresh.
        observeDataWithStateView(viewModel.detailResult, true, false, {
            binding.refreshLayout.isRefreshing = false
        }, {
            viewModel.setDetailId(mListenId)
        }) {
            binding.refreshLayout.isRefreshing = false
            (it.getOrNull() as? ApiResponse<ListenDetailsBean>)?.let {
                renderDetails(binding, it.data)
            }
        }
        // One result stream feeds both grids: a callBackData of "app_detail_tltj" fills
        // rvRecommend and any other value fills rvHeard. If renderDetails has not set the adapters
        // yet, the cast gives null and the list is dropped.
        viewModel.episodesResult.observeKt {
            (it.getOrNull() as? ApiResponse<List<ListenBean>>)?.let {
                if (it.callBackData == "app_detail_tltj") {
                    (binding.rvRecommend.adapter as? ListenItemAdapter)?.setList(it.data)
                } else {
                    (binding.rvHeard.adapter as? ListenItemAdapter)?.setList(it.data)
                }
            }
        }
        // A successful pageResult marks the book as off the shelf: the button is unselected and
        // its label reset, so the next click calls setFavoriteId.
        viewModel.pageResult.observeKt {
            (it.getOrNull() as? ApiResponse<*>)?.let {
                "移除书架".showToast()
                binding.listenAddshellIbtn.isSelected = false
                binding.listenAddshellIbtn.text = "加入书架"
            }
        }
        // A successful favoriteResult is the reverse: the button becomes selected, so the next
        // click calls setPageId.
        viewModel.favoriteResult.observeKt {
            (it.getOrNull() as? ApiResponse<*>)?.let {
                "加入书架".showToast()
                binding.listenAddshellIbtn.isSelected = true
                binding.listenAddshellIbtn.text = "已在书架"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderDetails(
        binding: NovelActivityScrollListenDetailBinding,
        data: ListenDetailsBean
    ) {
        // The selected state is taken from the server value on every render, which overrides any
        // earlier local toggle.
        binding.listenAddshellIbtn.isSelected = data.isShelf
        binding.listenAddshellIbtn.text = if (data.isShelf) {
            "已在书架"
        } else {
            "加入书架"
        }
        // 详情信息的渲染
        data.apply {
            // The blurred background loads the cover with UrlPrefix.imageBaseUrl added in front,
            // while the sharp cover below passes the raw value to loadImage.
            Glide.with(this@ListenDetailsActivity)
                .load(UrlPrefix.imageBaseUrl + cover)
                .apply(
                    RequestOptions
                        .bitmapTransform(WhiteBlurTransformation())
                )
                .into(binding.listenDetailsBgIv)
            binding.listenCoverIv.loadImage(this@ListenDetailsActivity, cover)
            binding.detailsNameTv.text = title
            binding.detailsAuthorTv.text = authorNicknameValue
            // The three names are joined with " | ", for example "A | B | C"; a null value would
            // show as the text "null".
            binding.detailsTypeTv.text = "$secondTypeName | $thirdTypeName | $processName"
            binding.detailsDurationTv.text = duration.toString()
            binding.detailsEpisodeTv.text = episodeNum.toString()
            binding.detailsGiftCountTv.text = propsCount.toString()
            binding.detailsReminderCountTv.text = urgeCount.toString()
            binding.detailsLastEpisodeTitleTv.text = lastEpisodeTitle
            // Opens the chapter index for this item at its last episode, with mIsListen set to
            // true.
            binding.detailsLastEpisodeTitleTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", mListenId)
                    .withInt("mChapterId", lastEpisodeId)
                    .withBoolean("mIsListen", true)
                    .navigation()
            }
            // 原著作品
            binding.originalBgView.visibility = if (novel != null) View.VISIBLE else View.GONE
            // Runs only when an original work is attached; otherwise its block is hidden and these
            // views keep whatever they showed before.
            novel?.let {
                binding.originalCoverIv.loadImage(this@ListenDetailsActivity, it.novelCover)
                binding.originalTitleTv.text = it.novelName
                binding.originalAuthorTv.text = it.novelAuthor
                binding.originalTypeTv.text = it.secondTypeName
                binding.originalDescFcv.setFormatContent(it.novelInfo)
                binding.originalToTv.let { view ->
                    val drawable = view.compoundDrawables[2]
                    drawable.setTint(UnionColorUtils.getPrimaryColor())
                }
                binding.originalToTv.setOnClickListener { _ ->
                    NovelUtils.markFavorite(it.novelId)
                }
                // Tags come as one comma-separated string, so "a,b" gives two tags and a null
                // value gives an empty list.
                binding.listenTagNtv.setTagList(it.novelTags?.split(",") ?: emptyList())
            }
            // 热门评论
            val detailsCommentlistLayoutBinding =
                NovelDetailsCommentlistLayoutBinding.bind(binding.root)
            // The comment views are bound again from the root on each render, and the shared
            // adapter is attached to them again.
            detailsCommentlistLayoutBinding.commendRecyclerView.layoutManager =
                LinearLayoutManager(this@ListenDetailsActivity)
            detailsCommentlistLayoutBinding.commendRecyclerView.adapter = commentAdapter
            // The page data is the posts in the response, with their count given as the total.
            commentAdapter.setListPageData(post, post.size, true)
            // The total post count from the response is shown in the label, for example "更多书评
            // (12)".
            detailsCommentlistLayoutBinding.moreCommentTv.text = "更多书评 ($listenPostNum)"
            // Writing a comment reuses the more-comments click, so the two buttons always do the
            // same thing.
            detailsCommentlistLayoutBinding.writeCommentIb.setOnClickListener {
                detailsCommentlistLayoutBinding.moreCommentTv.callOnClick()
            }
            detailsCommentlistLayoutBinding.moreCommentTv.setOnClickListener {
                NovelUtils.saveNovel(
                    id, cover, title, "$secondTypeName | $thirdTypeName",
                    lastEpisodeTitle, true
                )
            }
            // 听友
            firstFansRank?.let {
                // The crown is only ever made visible here; a later render without a fans rank
                // does not hide it.
                binding.fansCrownIv.visibility = View.VISIBLE
                binding.fansCountTv.text = UnionDataFormatUtil.formatCount(it.fansExp2)
                binding.fansCiv.loadImage(this@ListenDetailsActivity, it.userHead2)
            }
            firstUrgeRank?.let {
                binding.reminderCrownIv.visibility = View.VISIBLE
                binding.reminderCountTv.text = UnionDataFormatUtil.formatCount(it.monthUrgeNumber)
                binding.reminderCiv.loadImage(this@ListenDetailsActivity, it.userHead)
            }
            // 推荐和听过这书的人也听过 GridLayoutManager 3
            binding.rvRecommend.layoutManager = GridLayoutManager(this@ListenDetailsActivity, 3)
            // A new adapter is built on each render from a mutable copy of tltj; the change button
            // later replaces its list through episodesResult.
            val recommendAdapter = ListenItemAdapter(tltj.toMutableList())
            // The adapter's current data is read at click time, so a position still matches after
            // setList swaps in new items.
            recommendAdapter.setOnItemClickListener { _, _, position ->
                NovelUtils.removeNovel(recommendAdapter.data[position].listenId)
            }
            binding.rvRecommend.adapter = recommendAdapter
            binding.rvHeard.layoutManager = GridLayoutManager(this@ListenDetailsActivity, 3)
            val heardAdapter = ListenItemAdapter(tgcs.toMutableList())
            heardAdapter.setOnItemClickListener { _, _, position ->
                NovelUtils.removeNovel(heardAdapter.data[position].listenId)
            }
            binding.rvHeard.adapter = heardAdapter
        }
    }

    /**
     * mapOf keeps insertion order, so the key array and the icon array built from it in showMenu
     * line up index by index.
     */
    private val menuIcons = mapOf(
        "回到首页" to R.mipmap.icon_tag_option_home,
        "返回书架" to R.mipmap.icon_book_shell,
        "搜索书籍" to R.mipmap.icon_book_search,
        "举报本书" to R.mipmap.icon_tag_option_report
    )

    /**
     * View.setOnScrollChangeListener needs API 23, which is why initView only calls this on
     * Build.VERSION_CODES.M and above.
     */
    @SuppressLint("RestrictedApi")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun bindScrollEvents(binding: NovelActivityScrollListenDetailBinding) {
        binding.scView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > scrollThreshold) {
                // The flag limits the title, background and status bar changes to the moment the
                // threshold is crossed instead of every scroll event.
                if (isTitleTransparent) {
                    isTitleTransparent = false
                    binding.barView.setTitle(binding.detailsNameTv.text.toString())
                    val color = UnionColorUtils.getColor(R.color.common_bg_color)
                    binding.barView.setBackgroundColor(color)
                    BarUtils.setStatusBarColor(this@ListenDetailsActivity, color)
                }
            } else {
                if (!isTitleTransparent) {
                    isTitleTransparent = true
                    binding.barView.setTitle("")
                    val color = UnionColorUtils.getColor(R.color.common_transparent)
                    binding.barView.setBackgroundColor(color)
                    BarUtils.setStatusBarColor(this@ListenDetailsActivity, color)
                }
            }
        }
    }

    /**
     * Starts as true, so the first scroll past the threshold switches the bar to the opaque style.
     */
    private var isTitleTransparent = true

    private fun showMenu() {
        // The same array is used to look up the tapped label, so position maps back to the menu
        // entry shown.
        val keys = menuIcons.keys.toTypedArray()
        XPopup.Builder(this@ListenDetailsActivity)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(keys, menuIcons.values.toIntArray()) { position, _ ->
                when (keys[position]) {
                    "回到首页" -> {
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }

                    "返回书架" -> ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 0)
                        .navigation()

                    "搜索书籍" -> {
                        // isOneApp is true only when the current skin name is "lh".
                        val isOneApp = SkinUtils.getSkinName() == "lh"
                        HomeUtils.openSearch(isOneApp)
                    }

                    "举报本书" -> {
                        // The report carries the object type "listen", this item's id and the
                        // displayed title wrapped in 《》.
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "listen")
                            .withInt("mObjId", mListenId)
                            .withString("mObjContent", "《${binding.detailsNameTv.text}》")
                            .navigation()
                    }
                }
            }
            .show()
    }

    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        binding.barView.setOnRightSrcViewClickListener {
            showMenu()
        }
        // With a 24 dp status bar at density 3, this offset is 72 + 135 = 207 px.
        setTopOffset(BarUtils.getStatusBarHeight() + DensityUtils.dp2px(45))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.setDetailId(mListenId)
        }
        // mutate gives this view its own copy of the drawable, so the tint does not spread to
        // other views that use the same resource.
        val drawable = binding.tvChangeRecommend.compoundDrawables[0]?.mutate()
        drawable?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
        binding.tvChangeRecommend.setOnClickListener {
            // The string passed here is the one the episodesResult observer compares with
            // callBackData to choose which grid to refill.
            viewModel.setAdSn("app_detail_tltj")
        }

        val drawable2 = binding.tvChangeHeard.compoundDrawables[0]?.mutate()
        drawable2?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
        binding.tvChangeHeard.setOnClickListener {
            viewModel.setAdSn("app_detail_tgcs")
        }

        binding.fansBgView.background.mutate()
            .setTint(UnionColorUtils.getColor(R.color.common_yellow_light_color))
        binding.reminderBgView.background.mutate()
            .setTint(UnionColorUtils.getColor(R.color.common_yellow_light_color))

        // 动态设置 margin
        binding.detailsQcl.setMargins(
            top = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(10) + binding.barView.layoutParams.height
        )

        // 监听滚动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bindScrollEvents(binding)
        }

        // The count and title views forward their clicks, so tapping any part of the gift or urge
        // area opens the same dialog.
        binding.detailsGiftCountTv.setOnClickListener {
            binding.detailsGiftTv.callOnClick()
        }
        binding.detailsGiftTitleTv.setOnClickListener {
            binding.detailsGiftTv.callOnClick()
        }
        binding.detailsReminderCountTv.setOnClickListener {
            binding.detailsReminderTv.callOnClick()
        }
        binding.detailsReminderTitleTv.setOnClickListener {
            binding.detailsReminderTv.callOnClick()
        }
        // The dialog's starting index is 0 for reward, 1 for gift and 2 for urge.
        binding.detailsRewardTv.setOnClickListener {
            // 奖励
            showRewardDialog(0)
        }
        binding.detailsGiftTv.setOnClickListener {
            // 送礼物
            showRewardDialog(1)
        }
        binding.detailsReminderTv.setOnClickListener {
            // 催更
            showRewardDialog(2)
        }
        binding.fansBgView.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/fans_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation()
        }
        binding.reminderBgView.setOnClickListener {
            NovelUtils.requestVipUnlock(mListenId, true)
        }
        binding.listenAddshellIbtn.let {
            // StateListDrawable.getStateDrawable needs API 29, so on older versions the button
            // keeps its drawable untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val stateListDrawable = it.compoundDrawables[0] as? StateListDrawable
                if (stateListDrawable != null) {
                    // Only the drawable at index 1 of the state list is tinted, and only when the
                    // left drawable is a StateListDrawable.
                    val drawable = stateListDrawable.getStateDrawable(1)
                    drawable?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
                }
            }
        }
        binding.listenAddshellIbtn.setOnClickListener {
            // The selected state picks the request: selected calls setPageId and unselected calls
            // setFavoriteId; the matching observer then flips the state.
            if (binding.listenAddshellIbtn.isSelected) {
                viewModel.setPageId(mListenId)
            } else {
                viewModel.setFavoriteId(mListenId)
            }
        }
        binding.listenPlayIbtn.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/activity_listen_play")
                .withInt("mListenId", mListenId)
                .navigation()
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showRewardDialog(selectedIndex: Int) {
        // The fields are set before the popup is shown, so the dialog opens on this item with the
        // chosen index and mIsListen set to true.
        val rewardBottomDialog = RewardBottomDialog(this)
        rewardBottomDialog.mNovelId = mListenId
        rewardBottomDialog.mIndex = selectedIndex
        rewardBottomDialog.mIsListen = true
        XPopup.Builder(this).asCustom(rewardBottomDialog).show()
    }
}
