/*
 * Shows the detail screen for one listen title, identified by the routed mListenId, and lets the
 * user change its shelf state, rewards, comments and recommendations. initEarly starts the detail
 * request and registers the observers. When details arrive, bindDetails fills the views and
 * installs the recommend and heard adapters. initView wires the clicks; most of them call
 * view-model setters whose results come back through the observers in initEarly. A reshuffle
 * result that arrives before bindDetails has installed the adapters finds no adapter and is
 * dropped. The scroll listener and isTitleHidden together decide whether the top bar is
 * transparent or shows the title.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ListenBean
import app.model.ListenDetailsBean
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailLhBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenDetailsModel
import com.dalrevex.modulenovel.ui.adapter.LHListenHorAdapter
import com.dalrevex.modulenovel.ui.adapter.LHListenListAdapter
import com.dalrevex.modulenovel.ui.adapter.LHNovelDetailsCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil

@Route(path = "/novel/activity/activity_listen_listen_details_lh")
class LHListenDetailsActivity :
    BaseBindingActivity<NovelActivityScrollListenDetailLhBinding>() {

    /**
     * This id is sent with every request and navigation on this screen. It stays 0 when no extra
     * is supplied.
     */
    @Autowired
    @JvmField
    var mListenId = 0

    @Autowired
    @JvmField
    var mIsLast = false

    /**
     * The viewModels delegate scopes this model to the activity, so its results outlive
     * configuration changes.
     */
    private val viewModel by viewModels<ListenDetailsModel>()

    private val scrollThreshold = DensityUtils.dp2px(20) // 当滚动超过这个值时显示标题
    private var isTitleHidden = true // 默认隐藏状态

    /**
     * Lazy creation keeps a single adapter that every bindDetails call reuses, including after
     * swipe refresh. Tapping a comment opens the reply screen with this listen id and the tapped
     * comment's id.
     */
    private val commentAdapter by lazy {
        LHNovelDetailsCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val list = data[position] as NovelCommentItemBean
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            mListenId, commentId = list.id,
                            commentType = "type_listen_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }


    override fun initEarly() {
        super.initEarly()
        // 显示加载视图
        showLoading()
        // The same setDetailId call serves the first load, retry and swipe refresh, so each path
        // ends in the observer below.
        viewModel.setDetailId(mListenId)
        // Success and error both stop the pull-to-refresh spinner, because the refresh listener in
        // initView relies on this observer to end it.
        observeDataWithStateView(viewModel.detailResult, true,
            onError = {
                binding.swipeRefreshLayout.isRefreshing = false
            },
            onRetry = {
                viewModel.setDetailId(mListenId)
            }
        ) {
            binding.swipeRefreshLayout.isRefreshing = false
            // A failed result yields null here, so the views keep their previous content.
            it.getOrNull()?.let { response ->
                bindDetails(binding, response.data)
            }
        }
        // callBackData carries the slot string passed to setAdSn, which tells the observer which
        // list to refresh. For example, changeHeardTv sends "app_detail_tgcs", which falls to the
        // else branch and the heard list. The safe casts give null until bindDetails has set the
        // adapters.
        viewModel.episodesResult.observeKt {
            it.getOrNull()?.let { response ->
                when (response.callBackData) {
                    "app_detail_tltj" -> {
                        (binding.recommendRecyclerView.adapter as? LHListenHorAdapter)?.apply {
                            setList(response.data)
                        }
                    }

                    else -> {
                        (binding.heardRecyclerView.adapter as? LHListenListAdapter)?.apply {
                            setList(response.data)
                        }
                    }
                }
            }
        }
        // A pageResult is treated as a successful removal from the shelf, and a favoriteResult as
        // a successful addition. The button's selected state then decides which request the next
        // tap sends.
        viewModel.pageResult.observeKt {
            it.getOrNull()?.let {
                showToast("移除书架")
                binding.addShelfButton.isSelected = false
                binding.addShelfButton.text = "加入书架"
            }
        }
        viewModel.favoriteResult.observeKt {
            it.getOrNull()?.let {
                showToast("加入书架")
                binding.addShelfButton.isSelected = true
                binding.addShelfButton.text = "已在书架"
            }
        }
    }

    /**
     * Called on every successful detail load. It rebinds all fields and replaces the recommend and
     * heard adapters, so the episode observer always refreshes the adapters built by the latest
     * load.
     */
    private fun bindDetails(
        binding: NovelActivityScrollListenDetailLhBinding,
        data: ListenDetailsBean,
    ) {
        // The selected state and the text both come from isShelf, so the shelf button starts in
        // agreement with the server.
        binding.addShelfButton.isSelected = data.isShelf
        this.binding.addShelfButton.text = if (data.isShelf) "已在书架" else "加入书架"
        // 小说封面
        Glide.with(this)
            .load(UrlPrefix.imageUrl + data.cover)
            .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation()))
            .into(binding.detailsBgIv)
        binding.listenCoverIv.loadImage(this, data.cover)
        // 小说名称
        binding.detailsNameTv.text = data.title
        binding.detailsAuthorTv.text = data.authorNicknameValue
        // For example, second "A", third "B" and process "C" give "A | B | C".
        binding.detailsTypeTv.text = "${data.secondTypeName} | ${data.thirdTypeName} | ${data.processName}"
        binding.detailsDurationTv.text = "${data.duration}"
        binding.detailsEpisodeTv.text = "${data.episodeNum}"
        binding.detailsGiftCountTv.text = "${data.propsCount}"
        binding.detailsReminderCountTv.text = "${data.urgeCount}"
        // The span ranges start at index 3, just after the three characters "目录·". With 12
        // episodes the text is "目录·12集" and only "12集" is recoloured and resized.
        val listText = "目录·${data.episodeNum}集"
        binding.detailsListTv.text = listText
            .withForegroundColor(3..listText.length,
                UnionColorUtils.getColor(R.color.common_title_gray_color))
            .withAbsoluteSize(3..listText.length,
                DensityUtils.dp2px(12))
        binding.detailsLastEpisodeTitleTv.text = data.lastEpisodeTitle
        // lastEpisodeTime is multiplied by 1000, which treats it as seconds and hands milliseconds
        // to millis2String.
        binding.timeTv.text = TimeUtils.millis2String(data.lastEpisodeTime * 1000)
        // Opens the chapter index at the latest episode, in listen mode.
        binding.detailsLastEpisodeTitleTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", mListenId)
                .withInt("mChapterId", data.lastEpisodeId)
                .withBoolean("mIsListen", true)
                .navigation()
        }
        // The original-novel block shows only when a linked novel exists. The non-null check here
        // is what makes the !! below hold.
        binding.originalBgView.isVisible = data.novel != null
        if (data.novel != null) {
            binding.originalDescFcv.setFormatContent(data.novel!!.novelInfo)
            binding.tagView.setMBackgroundRes(R.drawable.common_shape_radius5_bg_grayf0)
            binding.tagView.setMTextColorRes(R.color.common_title_gray_color)
            // The tags form one comma-separated string: "a,b" gives two tags, and null gives none.
            binding.tagView.tagList = data.novel!!.novelTags?.split(",") ?: emptyList()
        }

        // The comment list's views sit inside the activity root, so binding the root finds them by
        // id.
        val commendView = NovelDetailsCommentlistLayoutLhBinding.bind(binding.getRoot())
        commendView.commendRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        commendView.commendRecyclerView.adapter = commentAdapter
        commentAdapter.setListPageData(data.post, data.post.size, true)
        commendView.moreCommentTv.text = "更多书评 (${data.listenPostNum})"
        // The write button reuses whatever listener moreCommentTv has when tapped, which is the
        // one set just below.
        commendView.writeCommentIb.setOnClickListener {
            commendView.moreCommentTv.callOnClick()
        }

        commendView.moreCommentTv.setOnClickListener {
            NovelUtils.saveNovel(data.id,
                data.cover,
                data.title,
                "${data.secondTypeName} | ${data.thirdTypeName}",
                data.lastEpisodeTitle,
                true)
        }
        // Each rank block shows its crown only when that rank exists. Inside apply, this is the
        // rank object, so the activity is named as this@LHListenDetailsActivity.
        data.firstFansRank?.apply {
            binding.fansCrownIv.isVisible = true
            binding.fansCountTv.text = UnionDataFormatUtil.formatCount(fansExp2)
            binding.fansCiv.loadImage(this@LHListenDetailsActivity, userHead2)
        }
        data.firstUrgeRank?.apply {
            binding.reminderCrownIv.isVisible = true
            binding.reminderCountTv.text = UnionDataFormatUtil.formatCount(monthUrgeNumber)
            binding.reminderCiv.loadImage(this@LHListenDetailsActivity, userHead)
        }
        // The recommendations show as a four-column grid.
        binding.recommendRecyclerView.layoutManager =
            GridLayoutManager(this, 4)
        binding.recommendRecyclerView.adapter =
            LHListenHorAdapter(data.tltj.toMutableList()).apply {
                setOnItemClickListener { _, _, position ->
                    val item = this.data[position] as ListenBean
                    NovelUtils.removeNovel(item.listenId)
                }
            }
        binding.heardRecyclerView.layoutManager =
            LinearLayoutManager(this)
        // The heard list starts with data.tgcs. Later "change" results replace it through the
        // episode observer.
        binding.heardRecyclerView.adapter = LHListenListAdapter().apply {
            setList(data.tgcs)
            setOnItemClickListener { _, _, position ->
                val item = this.data[position] as ListenBean
                NovelUtils.removeNovel(item.listenId)
            }
        }
    }

    /**
     * Wires the screen's interactions. The view-model setters called here produce the results
     * handled by the observers registered in initEarly.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initView() {
        applyTopMarginsToViews(binding.barView)
        binding.barView.setOnRightSrcViewClickListener {
            showMoreMenu()
        }
        // The top offset equals the status bar height plus 45dp.
        setTopOffset(BarUtils.getStatusBarHeight() + DensityUtils.dp2px(45))
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.setDetailId(mListenId)
        }
        // Each button sends the slot string that returns as callBackData, which routes the new
        // list to its own RecyclerView.
        binding.changeRecommendTv.setOnClickListener {
            viewModel.setAdSn("app_detail_tltj")
        }
        binding.changeHeardTv.setOnClickListener {
            viewModel.setAdSn("app_detail_tgcs")
        }
        // Content starts 4dp below the bar: the BarUtils.getStatusBarHeight() value plus 4dp plus the bar's own
        // height.
        binding.detailsQcl.setMargins(top = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(4) + binding.barView.layoutParams.height)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupScrollListener(binding)
        }
        // Count and title labels forward to their button, so every touch target in a group opens
        // the dialog with the same index.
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
        // Indices 0, 1 and 2 are passed to RewardBottomDialog as mIndex.
        binding.detailsRewardTv.setOnClickListener {
            showRewardDialog(0)
        }
        binding.detailsGiftTv.setOnClickListener {
            showRewardDialog(1)
        }
        binding.detailsReminderTv.setOnClickListener {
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

        // Index 0 of compoundDrawables is the left drawable; only its state at index 1 is tinted,
        // and only if it is a StateListDrawable and the device is on API 29 or later.
        val addShelfButtonDrawable = binding.addShelfButton.compoundDrawables[0]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (addShelfButtonDrawable as? StateListDrawable)?.getStateDrawable(1)
                ?.apply {
                    setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
                }
        }
        // Selected means the title is on the shelf: a tap sends setPageId, which the observer
        // handles as removal. Otherwise it sends setFavoriteId, which the observer handles as
        // addition.
        binding.addShelfButton.setOnClickListener {
            if (binding.addShelfButton.isSelected) {
                viewModel.setPageId(mListenId)
            } else{
                viewModel.setFavoriteId(mListenId)
            }
        }
        binding.playButton.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_play")
                .withInt("mListenId", mListenId)
                .navigation()
        }
    }

    /**
     * isTitleHidden makes the bar change only when scrollY crosses the threshold, not on every
     * scroll event. At 3x density the threshold is 60px, so a scrollY of 61 shows the title and 60
     * hides it again.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupScrollListener(binding: NovelActivityScrollListenDetailLhBinding) {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY > scrollThreshold -> {
                    if (isTitleHidden) {
                        isTitleHidden = false
                        binding.barView.title = binding.detailsNameTv.text.toString()
                        val color = UnionColorUtils.getColor(R.color.common_bg_color)
                        binding.barView.setBackgroundColor(color)
                        // The status bar takes the same color as the bar so the two read as one
                        // strip.
                        BarUtils.setStatusBarColor(this, color)
                    }
                }

                else -> {
                    if (!isTitleHidden) {
                        isTitleHidden = true
                        binding.barView.title = ""
                        val color = UnionColorUtils.getColor(R.color.common_transparent)
                        binding.barView.setBackgroundColor(color)
                        BarUtils.setStatusBarColor(this, color)
                    }
                }
            }
        })
    }

    /**
     * mapOf keeps insertion order, so the key and icon arrays line up and positions 0 to 3 in
     * showMoreMenu follow this order.
     */
    private val popupMenuIcons = mapOf(
        "回到首页" to R.mipmap.icon_tag_option_home,
        "返回书架" to R.mipmap.icon_book_shell,
        "搜索书籍" to R.mipmap.icon_book_search,
        "举报本书" to R.mipmap.icon_tag_option_report
    )

    private fun showMoreMenu() {
        // The popup uses the dark theme when the stored "skin_model_night" flag is set; it
        // defaults to false.
        XPopup.Builder(this@LHListenDetailsActivity)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                popupMenuIcons.keys.toTypedArray(), popupMenuIcons.values.toIntArray()
            ) { position: Int, text: String ->
                when(position) {
                    0 -> {
                        // Both entries open the main screen. The second one also passes mIndex 0.
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }
                    1 -> {
                        ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0).navigation()
                    }
                    2 -> {
                        // The search opens with a flag that is true only when the current skin
                        // name is "lh".
                        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
                    }
                    3 -> {
                        // The report carries the type "listen", this id and the displayed title
                        // wrapped in 《》.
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

    /**
     * Each call builds a new dialog and sets its fields before show, so no state carries over
     * between openings.
     */
    private fun showRewardDialog(index: Int) {
        XPopup.Builder(this@LHListenDetailsActivity)
            .asCustom(
                RewardBottomDialog(this).apply {
                    mNovelId = mListenId
                    mIndex = index
                    mIsListen = true
                }
            ).show()
    }
}
