/*
 * Builds the column home screen: a collapsing header with a notice banner, an image banner, a
 * horizontal row of recommended column cards, an editor-pick article list and a topic banner,
 * followed by tabbed article-list pages. loadData asks ColumnViewModel to refresh both the column
 * info and the sections. afterInitData observes both results, sends each part of the column-info
 * payload to its own bind method, and sends the sections to setupArticleTabs. The three lazily
 * inflated header views are kept across refreshes: they are added to columnHeaderLayout only when
 * absent, and their inner containers are cleared and refilled each time. The "lh" skin changes
 * margins, backgrounds and tints throughout.
 */
package com.dalrevex.module_column.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnFragmentColumnIndexBinding
import com.dalrevex.module_column.databinding.ColumnItemArticleLayoutBinding
import com.dalrevex.module_column.databinding.ColumnTitleLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnViewModel
import com.dalrevex.module_column.ui.adapter.ColumnBannerAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.column2.Gonggao
import app.column2.ArticleBean
import app.column2.ColumnItemBean
import app.column2.ColumnSectionBean
import app.column2.LastSpecial
import util.dpToPx
import util.dpToPxF
import com.dalrevex.modulecommon.R as CommonR

/**
 * Registered under this ARouter path so other modules can create the fragment by path alone.
 */
@Route(path = "/column/fragment/column_index")
class ColumnIndexFragment : BaseBindingFragment<ColumnFragmentColumnIndexBinding>() {
    private val viewModel by viewModels<ColumnViewModel>()
    /**
     * Header for the recommended-columns row. It is inflated once, on first access, and then
     * reused on every refresh. Because it is inflated with no parent, it gets layout params only
     * when bindRecommendColumns adds it.
     */
    private val rankView by lazy {
        val view =
            LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null)
        view.findViewById<TextView>(R.id.header_title_tv)
            .setText("重榜推荐")
        val moreTv = view.findViewById<TextView>(R.id.more_tv)
        // Index 2 of compoundDrawables is the right-hand drawable. Other skins tint only that
        // arrow, while "lh" also recolours the text.
        if (SkinUtils.getSkinName() != "lh") {
            moreTv.compoundDrawables[2].setTint(
                UnionColorUtils.getColor(CommonR.color.common_colorPrimary)
            )
        } else {
            moreTv.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
            moreTv.compoundDrawables[2].setTint(
                UnionColorUtils.getColor(CommonR.color.common_title_color)
            )
        }
        // Opens the column list with type 1.
        moreTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_list")
                .withInt("type", 1)
                .navigation()
        }
        view
    }
    /**
     * The cast is nullable. If the inflated root is not a Banner, topicBanner is null and
     * bindTopicBanner's apply block does nothing.
     */
    private val topicBanner by lazy {
        val view =
            LayoutInflater.from(context).inflate(R.layout.column_topic_banner, null)
        view as? Banner<LastSpecial, BannerImageAdapter<LastSpecial>>
    }
    /**
     * Built the same way as rankView, but its link opens the article list with mType 3. Its
     * column_ll is filled vertically by bindArticleList.
     */
    private val editorView by lazy {
        val view =
            LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null)
        view.findViewById<TextView>(R.id.header_title_tv)
            .setText("主编力荐")
        val moreTv = view.findViewById<TextView>(R.id.more_tv)
        if (SkinUtils.getSkinName() != "lh") {
            moreTv.compoundDrawables[2].setTint(
                UnionColorUtils.getColor(CommonR.color.common_colorPrimary)
            )
        } else {
            moreTv.setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
            moreTv.compoundDrawables[2].setTint(
                UnionColorUtils.getColor(CommonR.color.common_title_color)
            )
        }
        moreTv.setOnClickListener {
            ARouter.getInstance()
                .build("/column/activity/column_article_list")
                .withInt("mType", 3)
                .navigation()
        }
        view
    }

    /**
     * The loading state is shown before the first requests start. Both observers below then
     * receive the results of this first loadData call.
     */
    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadData()
        // Both the error and the success callbacks stop the refresh spinner, so a pull-to-refresh
        // ends whatever the outcome. The casting callback reruns loadData.
        viewModel.columnInfo.observeKtStateView(
            true,
            doOnError = {
                binding.swipeRefresh.isRefreshing = false
            },
            casting = {
                loadData()
            }) { result ->
            binding.swipeRefresh.isRefreshing = false
            // A failed result gives null here. Nothing is rebound, so the header keeps whatever it
            // showed before.
            val response = result.getOrNull()
            if (response != null) {
                // On the first load the views are appended in call order: recommended columns,
                // then editor picks, then the topic banner. Later loads never reorder them,
                // because each view is added only when it is missing.
                bindTitleEntries(
                    binding.headerLayout,
                    response.data.gonggao
                )
                bindHeaderBanner(
                    binding,
                    response.data.ft
                )
                bindRecommendColumns(
                    binding,
                    response.data.zbtj
                )
                bindArticleList(
                    binding,
                    response.data.zblj
                )
                bindTopicBanner(
                    binding,
                    response.data.zhuanti
                )
            }
        }
        // Sections are observed separately. Each successful response rebuilds the tab pages from
        // scratch.
        viewModel.sections.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                setupArticleTabs(binding, response.data)
            }
        }
    }

    override fun initData() {
        binding.apply {
            if (SkinUtils.getSkinName() == "lh") {
                headerBanner.setMargins(top = 15.dpToPx())
                headerBanner.setIndicator(RectangleIndicator(context))
                headerBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                headerBanner.setIndicatorWidth(
                    4.dpToPx(),
                    13.dpToPx(),
                )
                columnHeaderLayout.background = null
                headerLayout.container.setRadiusAndShadow(0, 0, 0, 0f)
                headerLayout.container.background = null
                headerLayout.container.setMargins(top = 0.dpToPx())
                headerLayout.noticeLayout.apply {
                    // The params are read, changed and reassigned, so the new 33dp height takes
                    // effect.
                    val layoutParams = layoutParams
                    layoutParams.height = 33.dpToPx()
                    setLayoutParams(layoutParams)
                    setMargins(top = 10.dpToPx())
                    setBackgroundResource(CommonR.drawable.common_shape_radius4_bg_gray)
                    // mutate() keeps the tint from spreading to other views that share the same
                    // drawable state.
                    background.mutate()
                        .setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_light_lh))
                }
            }
            // Applied for every skin, not only "lh".
            headerLayout.noticeImage.setColorFilter(
                UnionColorUtils.getColor(CommonR.color.common_colorPrimary),
            )
        }
        // Pull-to-refresh repeats both requests through loadData.
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(binding, appBarLayout, verticalOffset)
            }
        )
        // Deferred until the view is laid out, when the CoordinatorLayout params are resolved. If
        // no AppBarLayout.Behavior is present yet, the safe casts in lockAppBarDrag make it do
        // nothing.
        binding.appBarLayout.post {
            lockAppBarDrag(binding)
        }
    }

    private fun onAppBarOffsetChanged(
        binding: ColumnFragmentColumnIndexBinding,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // Refresh stays enabled only while the app bar is fully expanded (offset 0). For example,
        // after the header scrolls up by 120px the offset is -120, so the swipe gesture scrolls
        // the content instead of refreshing.
        binding.swipeRefresh.isEnabled = verticalOffset >= 0
    }

    private fun lockAppBarDrag(binding: ColumnFragmentColumnIndexBinding) {
        val params = binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? AppBarLayout.Behavior
        // canDrag returns true for every drag, so touches on the app bar itself can always scroll
        // it.
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    /**
     * Picks an editor-pick row background. In night mode every row gets the gray background
     * colour. Otherwise indices 1 and 2 each have their own colour, and index 0 and every index
     * from 3 up share the else colour. For four items, rows 0 and 3 match.
     */
    private fun getCardColor(index: Int): Int {
        return if (StorageUtil.getBoolean("skin_model_night", false)) {
            UnionColorUtils.getColor(CommonR.color.common_bg_color_gray)
        } else {
            when (index) {
                1 -> Color.parseColor("#FFF9F1")
                2 -> Color.parseColor("#F8F9FF")
                else -> Color.parseColor("#FFF8F8")
            }
        }
    }

    /**
     * Builds one column card in code: a cover image 110dp high on top and the title below it. A
     * tap opens the column detail for item.columnId. The card's width and height are set by the
     * caller.
     */
    private fun createColumnCard(item: ColumnItemBean): View {
        return CustomQMUILinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(UnionColorUtils.getColor(CommonR.color.common_bg_color))
            setRadiusAndShadow(5.dpToPx(), 5.dpToPx(), 1f)
            addView(
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    loadImage(
                        context,
                        item.column.cover
                    )
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    110.dpToPx()
                )
            )
            addView(
                TextView(context).apply {
                    setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
                    // Exactly two lines are reserved, so cards in the row line up whatever the
                    // title length.
                    setLines(2)
                    textSize = 14f
                    setPadding(5.dpToPx(), 3.dpToPx(), 5.dpToPx(), 3.dpToPx())
                    gravity = Gravity.CENTER
                    text = item.column.title
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt("mColumnId", item.columnId)
                    .navigation()
            }
        }
    }

    /**
     * Creates one ARouter-built list fragment per section, each given a request with that
     * section's section_id. The titles below come from the same list in the same order, so tab i
     * matches page i.
     */
    private fun setupArticleTabs(
        binding: ColumnFragmentColumnIndexBinding,
        tabList: List<ColumnSectionBean>
    ) {
        val fragmentList = tabList.map {
            ARouter.getInstance()
                .build("/column/fragment/column_article_list")
                .withObject(
                    "request", ColumnArticleRequestBean(
                        sectionId = it.section_id,
                    )
                ).navigation() as Fragment
        }
        binding.viewPager.apply {
            activity?.let {
                setFragmentsActivity(it, fragmentList)
            }
            // Keeps every page alive: with 4 sections the limit is 4. An empty list would give 0,
            // so the value is raised to 1.
            offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        }
        if (SkinUtils.getSkinName() == "lh") {
            binding.tabIndicator.background =
                UnionColorUtils.getDrawable(CommonR.drawable.common_shape_radius10_top_bg)
        }
        binding.tabIndicator.bindViewPager(
            binding.viewPager,
            tabList.map { it.name }.toList(),
            activity?.let { MagicIndexCommonNavigator(it) }.apply {
                this?.padding = 8.dpToPx()
                this?.mSelectColorRes = CommonR.color.common_colorPrimary
                this?.mNormalColorRes = CommonR.color.common_title_gray_color
                this?.mIsBold = true
                this?.mIsSingleLine = false
                this?.mLineWidth = 30f.dpToPxF()
                this?.mNormalSize = 16f
                this?.mLineHight = 2.5f.dpToPxF()
            }
        )
    }

    /**
     * Starts both requests. Their results arrive only through the observers registered in
     * afterInitData.
     */
    private fun loadData() {
        viewModel.refreshColumnInfo()
        viewModel.refreshSections()
    }

    /**
     * Fills one editor-pick row from its article. The bottom view is hidden in this list, and the
     * time text is supplied by the caller.
     */
    private fun bindArticleItem(
        binding: ColumnItemArticleLayoutBinding,
        items: ArticleBean,
        timeText: String,
    ) {
        binding.apply {
            bottomView.visibility = View.GONE
            // 文章标题
            articleTitleTv.text = items.title
            articleTitleTv.setMargins(left = 10.dpToPx(), right = 10.dpToPx())
            // 作者昵称
            usernameTv.text = items.authorNickname
            // 文章简介
            articleContentTv.text = items.info
            // 评论数
            commentTv.text = items.commentCount.toString()
            // 点赞数
            likeTv.text = items.likeCount.toString()
            // 发布时间
            timeTv.text = timeText
            // 作者头像
            avatarCav.loadAvatar(
                items.userId,
                items.userHead,
                15f.dpToPxF()
            )
            // 文章封面
            context?.let {
                coverIfv.loadImage(
                    it,
                    items.cover,
                )
            }
            // 作品tag
            tagTv.apply {
                text = items.sectionName
                // The tag colour and the white tint are applied only while the fragment is
                // attached to an activity.
                if (activity != null) {
                    setTextColor(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
                    background.mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_white))
                }
            }
        }
    }

    /**
     * Image loading is skipped for any holder bound while there is no activity. Clicks go to
     * onHeaderBannerClick.
     */
    private fun bindHeaderBanner(
        binding: ColumnFragmentColumnIndexBinding,
        imgList: List<ColumnItemBean>
    ) {
        binding.headerBanner.setAdapter(object : BannerImageAdapter<ColumnItemBean>(imgList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: ColumnItemBean,
                position: Int,
                size: Int
            ) {
                activity?.let {
                    holder.imageView.loadImage(
                        it,
                        data.image,
                        5.dpToPx()
                    )
                }
            }
        }).setOnBannerListener(this::onHeaderBannerClick)
    }

    private fun onHeaderBannerClick(data: Any?, position: Int) {
        // Data that is not a ColumnItemBean ends the handler with no navigation.
        val item = data!! as? ColumnItemBean ?: return
        // type "column" opens the column detail by columnId. Any other type opens the article
        // detail by articleId.
        if (item.type == "column") {
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", item.columnId)
                .navigation()
        } else {
            ARouter.getInstance().build("/column/activity/column_article_detail")
                .withInt("mArticleId", item.articleId)
                .navigation()
        }
    }

    /**
     * The notice banner scrolls the announcement names vertically. A tap uses the banner position
     * to index announcements, so both lists keep the same order. The five shortcut entries each
     * route to their own screen.
     */
    private fun bindTitleEntries(
        binding: ColumnTitleLayoutBinding,
        announcements: List<Gonggao>
    ) {
        binding.apply {
            noticeBanner.setAdapter(ColumnBannerAdapter(announcements.map { it.article_name }.toMutableList()))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener { data, position ->
                    ARouter.getInstance().build("/my/activity/my_notice_news")
                        .withInt("mId", announcements[position].article_id).navigation()
                }
            columnRankTv.setOnClickListener(this@ColumnIndexFragment::onRankClick)
            columnSortTv.setOnClickListener(this@ColumnIndexFragment::onCategoryClick)
            columnAttentionTv.setOnClickListener(this@ColumnIndexFragment::onCommentRankClick)
            columnHotTv.setOnClickListener(this@ColumnIndexFragment::onHotRankClick)
            columnClassTv.setOnClickListener(this@ColumnIndexFragment::onSectionClick)
        }
    }

    private fun onRankClick(view: View?) {
        // The "lh" skin has its own rank screen route.
        if (SkinUtils.getSkinName() == "lh") {
            ARouter.getInstance().build("/column/activity/column_rank_lh").navigation()
        } else {
            ARouter.getInstance().build("/column/activity/column_rank").navigation()
        }
    }

    private fun onCategoryClick(view: View?) {
        ARouter.getInstance().build("/column/activity/column_category").navigation()
    }

    /**
     * Opens the article list with mType 1, ordered by comment_count and limited to the last 24 * 5
     * = 120 hours.
     */
    private fun onCommentRankClick(view: View?) {
        ARouter.getInstance().build("/column/activity/column_article_list")
            .withInt("mType", 1)
            .withObject(
                "mColumnArticleRequestBean", ColumnArticleRequestBean(
                    order = "comment_count",
                    hoursLimit = 24 * 5
                )
            )
            .navigation()
    }

    /**
     * Opens the article list with mType 2, using the same order and the same 120-hour window as
     * the comment rank.
     */
    private fun onHotRankClick(view: View?) {
        ARouter.getInstance().build("/column/activity/column_article_list")
            .withInt("mType", 2)
            .withObject(
                "mColumnArticleRequestBean", ColumnArticleRequestBean(
                    order = "comment_count",
                    hoursLimit = 24 * 5
                )
            )
            .navigation()
    }

    private fun onSectionClick(view: View?) {
        ARouter.getInstance().build("/column/activity/column_section_index").navigation()
    }

    private fun bindRecommendColumns(
        binding: ColumnFragmentColumnIndexBinding,
        columns: List<ColumnItemBean>
    ) {
        // indexOfChild returns -1 only before the first bind. The view is first detached from any
        // earlier parent, because a view that already has a parent cannot be added again.
        if (binding.columnHeaderLayout.indexOfChild(rankView) == -1) {
            (rankView.parent as? ViewGroup)?.removeView(rankView)
            binding.columnHeaderLayout.addView(rankView)
        }
        // The skin is read on every bind, so a skin change shows up on the next refresh.
        if (SkinUtils.getSkinName() == "lh") {
            rankView.background =
                UnionColorUtils.getDrawable(CommonR.drawable.common_shape_radius10_bg)
            rankView.setMargins(left = 15.dpToPx(), right = 15.dpToPx())
        }
        val columnContainer: LinearLayout = rankView.findViewById(R.id.column_ll)
        columnContainer.apply {
            setPadding(10.dpToPx(), 0, 0, 0)
            orientation = LinearLayout.HORIZONTAL
            // Old cards are cleared, so a refresh replaces the row instead of appending to it.
            removeAllViews()

        }
        columns.forEach { item ->
            val card = createColumnCard(item)
            // "lh" cards are 95x157dp with 5/10/5/15dp margins, and the others are 110x157dp with
            // 3/10/3/10dp margins. The margins are set after addView, once the card has
            // LinearLayout params.
            if (SkinUtils.getSkinName() == "lh") {
                columnContainer.addView(
                    card,
                    LinearLayout.LayoutParams(
                        95.dpToPx(),
                        157.dpToPx()
                    )
                )
                card.setMargins(5.dpToPx(), 10.dpToPx(), 5.dpToPx(), 15.dpToPx())
            } else {
                columnContainer.addView(
                    card,
                    LinearLayout.LayoutParams(
                        110.dpToPx(),
                        157.dpToPx()
                    )
                )
                card.setMargins(3.dpToPx(), 10.dpToPx(), 3.dpToPx(), 10.dpToPx())
            }
        }
    }

    private fun bindTopicBanner(
        binding: ColumnFragmentColumnIndexBinding,
        items: List<LastSpecial>
    ) {
        // Same re-add rule as rankView. When topicBanner is null, addView is handed null.
        if (binding.columnHeaderLayout.indexOfChild(topicBanner) == -1) {
            (topicBanner?.parent as? ViewGroup)?.removeView(topicBanner)
            binding.columnHeaderLayout.addView(topicBanner)
        }
        topicBanner?.apply {
            // These params exist because addView gave the banner default params just above.
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.height = 115.dpToPx()
            setLayoutParams(layoutParams)
            setMargins(15.dpToPx(), 10.dpToPx(), 15.dpToPx(), 10.dpToPx())
            setBannerRound2(5f.dpToPxF())
            // Each refresh installs a new adapter built from the latest items, with images loaded
            // only while a context is present.
            setAdapter(object :
                BannerImageAdapter<LastSpecial>(items) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: LastSpecial,
                    position: Int,
                    size: Int
                ) {
                    this@ColumnIndexFragment.context?.let {
                        holder.imageView.loadImage(
                            it,
                            data.img,
                        )
                    }
                }
            }).setOnBannerListener(this@ColumnIndexFragment::onTopicBannerClick)
        }
    }

    /**
     * If the clicked data is not a LastSpecial, the special screen opens with mId 0.
     */
    private fun onTopicBannerClick(data: Any?, position: Int) {
        ARouter.getInstance().build("/novel/activity/activity_special")
            .withInt("mId", (data!! as? LastSpecial)?.id ?: 0)
            .navigation()
    }

    private fun bindArticleList(
        binding: ColumnFragmentColumnIndexBinding,
        items: List<ColumnItemBean>
    ) {
        // Same re-add rule as rankView, so editorView follows the recommended row on the first
        // load.
        if (binding.columnHeaderLayout.indexOfChild(editorView) == -1) {
            (editorView.parent as? ViewGroup)?.removeView(editorView)
            binding.columnHeaderLayout.addView(editorView)
        }
        if (SkinUtils.getSkinName() == "lh") {
            editorView.background =
                UnionColorUtils.getDrawable(CommonR.drawable.common_shape_radius10_bg)
            editorView.setMargins(left = 15.dpToPx(), top = 8.dpToPx(), right = 15.dpToPx())
            editorView.setPadding(0, 0, 0, 15.dpToPx())
        }
        val columnContainer: LinearLayout = editorView.findViewById(R.id.column_ll)
        columnContainer.apply {
            orientation = LinearLayout.VERTICAL
            // Old rows are removed, so a refresh does not duplicate them.
            removeAllViews()

        }
        // Each row is inflated fresh and given the rounded background, tinted by getCardColor for
        // its position.
        items.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.column_item_article_layout,
                null
            )
            itemView.setBackgroundResource(CommonR.drawable.common_shape_radius10_bg)
            val color = getCardColor(index)
            itemView.background.mutate()
                .setTint(color)
            val binding = ColumnItemArticleLayoutBinding.bind(itemView)
            val items = item.article
            // startTime is in seconds and is multiplied by 1000 for millis2String. For example,
            // 1,500 seconds becomes 1,500,000 ms.
            val timeText = TimeUtils.millis2String(item.startTime * 1000L)
            bindArticleItem(binding, items, timeText)
            // Item点击事件
            itemView.setOnClickListener {
                // The click passes the outer ColumnItemBean, so navigation uses its articleId
                // rather than a field of item.article.
                onArticleClick(item, it)
            }
            columnContainer.addView(
                itemView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Padding and margins are set after addView, once the row has LinearLayout params.
            // Every row gets a 15dp top margin, the first row included.
            itemView.setPadding(0, 10.dpToPx(), 0, 10.dpToPx())
            itemView.setMargins(10.dpToPx(), 15.dpToPx(), 10.dpToPx(), 0.dpToPx())
        }
    }


    /**
     * Opens the article detail for the tapped entry's articleId. The view argument is not read.
     */
    private fun onArticleClick(item: ColumnItemBean, view: View) {
        ARouter.getInstance().build("/column/activity/column_article_detail")
            .withInt("mArticleId", item.articleId)
            .navigation()
    }
}
