/*
 * Binds every row of a sectioned novel recommendation feed, picking a layout and binding code for
 * each row type in convert. Each row's item.list holds a different payload for each type (a book
 * list, an IndexData section, announcements, likes or topics), reached by safe casts. A cast that
 * fails leaves that row empty or unbound. The adapter fields sex, rankCheckedId, rankTypeCheckedId
 * and categoryIds persist across binds: sex chooses the colors, icons, titles and route extras.
 * The two rank filter groups write the three checked fields and report them through
 * typeChangeListener. The two carousel rows refresh their header text from the item the layout
 * manager reports as current.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.AnnouncementBean
import app.model.Like
import app.model.IndexData
import app.model.ItemTypes
import app.model.LastSpecialBean
import app.model.NovelItemBean
import app.model.RecommendNovelItemMultipleBean
import util.dp
import app.util.withForegroundColor
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.theme.Selector
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulenovel.ui.widget.CustomGalleryLayoutManager
import com.dalrevex.modulenovel.ui.widget.CustomScaleLayoutManager
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.setMargins
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class NovelRecommendAdapter3(data: MutableList<RecommendNovelItemMultipleBean>) :
    BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder>(data) {

    /**
     * Comma-separated category ids chosen by the rank type filter. It is null when no listed type
     * is checked, and is passed with every typeChangeListener call.
     */
    var categoryIds: String? = null
    /**
     * Checked ids of the two rank radio groups. They are restored on each bind, so a recycled rank
     * row shows the last choice instead of the layout default.
     */
    var rankCheckedId = R.id.hot_rbtn
    var rankTypeCheckedId = R.id.all_rbtn
    private var bannerAdapter: BannerImageAdapter<NovelItemBean>? = null
    private var noticeAdapter: NovelBannerTextAdapter? = null
    /**
     * Resolved lazily on first use and then kept. If sex changes after a sex-dependent row has
     * been bound, this color keeps the value chosen under the old sex.
     */
    private val primaryColor by lazy {
        UnionColorUtils.getColor(
            if (sex == 1) CommonR.color.common_colorPrimary else R.color.novel_pink_color
        )
    }
    /**
     * Called with the checked rank id and the current categoryIds whenever either rank radio group
     * changes.
     */
    var typeChangeListener: ((Int, String?) -> Unit)? = null
    /**
     * 1 selects the first set of colors, icons and titles throughout convert. Any other value
     * selects the alternate set.
     */
    var sex = 1

    /**
     * Several types share one layout: the horizontal, list and week rows all use the list layout,
     * and the topic row reuses the banner layout. Registering change_tv as a child click view
     * sends its taps to the adapter's child click listener instead of a per-row handler.
     */
    init {
        addItemType(ItemTypes.typeBanner, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeTitleGride, R.layout.novel_recommend_title_layout)
        addItemType(ItemTypes.typeRecCarousel, R.layout.novel_rec_carousel_layout_lh)
        addItemType(ItemTypes.typeRecFhJx, R.layout.novel_rec_fh_jx_layout_lh)
        addItemType(ItemTypes.typeRecHorizontal, R.layout.novel_rec_list_layout_lh)
        addItemType(ItemTypes.typeRecRank, R.layout.novel_rec_rank_layout_lh)
        addItemType(ItemTypes.typeRecList, R.layout.novel_rec_list_layout_lh)
        addItemType(ItemTypes.typeRecWeek, R.layout.novel_rec_list_layout_lh)
        addItemType(ItemTypes.typeRecTopic, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeRecPre, R.layout.novel_recommend_imageview_lh)
        addItemType(ItemTypes.typeRecLike, R.layout.novel_recommend_like)
        addChildClickViewIds(R.id.change_tv)
    }

    /**
     * Dispatches on the row's view type. A type without a branch here is inflated but left
     * unbound.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendNovelItemMultipleBean) {
        when (helper.itemViewType) {
            ItemTypes.typeBanner -> {
                // The banner adapter is created once. A banner view is set up when it does not yet
                // hold that adapter. Later binds leave it and its data untouched, even if item.list
                // has changed.
                if (bannerAdapter == null) {
                    bannerAdapter = object :
                        BannerImageAdapter<NovelItemBean>(emptyList()) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: NovelItemBean,
                            position: Int,
                            size: Int
                        ) {
                            holder.imageView.loadImage(
                                context,
                                data.novelCover
                            )
                        }
                    }.apply {
                        // A tapped page marks its book as a favorite. A null page falls back to id
                        // 0.
                        setOnBannerListener { data, position ->
                            NovelUtils.markFavorite(data?.novelId ?: 0)
                        }
                    }
                }
                item.list?.apply {
                    (this as? List<NovelItemBean>)?.let {
                        val banner = helper.getView<Banner<NovelItemBean, BannerImageAdapter<NovelItemBean>>>(R.id.recommend_banner)
                        // The identity check makes this setup run once per banner view. Margins,
                        // data, indicator and gravity are applied only when the view does not
                        // already hold the shared adapter.
                        if (banner.adapter !== bannerAdapter) {
                            banner.setMargins(top = 15.dp())
                            val adapter = bannerAdapter!!
                            adapter.setDatas(it)
                            banner.setAdapter(adapter)
                            banner.setIndicator(RectangleIndicator(context))
                            banner.setIndicatorGravity(2)
                            banner.setIndicatorWidth(4.dp(), 13.dp())
                        }
                    }
                }
            }
            ItemTypes.typeTitleGride -> {
                // Strips the header card's top margin, corner radius, shadow and background so
                // this row sits flat against the rows around it.
                helper.getView<QMUIConstraintLayout>(R.id.header_qfl)?.apply {
                    setMargins(top = 0.dp())
                    setRadiusAndShadow(0, 0, 0f)
                    background = null
                }
                helper.getView<View>(R.id.notice_bg_view).visibility = View.VISIBLE
                // Like the banner, the notice adapter is built on the first bind that carries an
                // AnnouncementBean list. Later binds reuse it and ignore new announcements.
                if (noticeAdapter == null) {
                    item.list?.apply {
                        (this as? List<AnnouncementBean>)?.let {
                            // Only article names are shown. The click handler indexes back into
                            // the same captured list by position, so the text and the routed
                            // article_id stay aligned.
                            val data = ArrayList<String>(it.size)
                            it.forEach { bean ->
                                data.add(bean.article_name)
                            }
                            noticeAdapter = NovelBannerTextAdapter(data)
                            helper.getView<Banner<String, NovelBannerTextAdapter>>(R.id.notice_banner)
                                .setAdapter(noticeAdapter).setOrientation(1).setOnBannerListener { _, position ->
                                    ARouter.getInstance().build("/my/activity/my_notice_news")
                                        .withInt("mId", it[position].article_id).navigation()
                                }
                        }
                    }
                }
                // Tinted on every bind with the lazily fixed primary color.
                helper.getView<ImageView>(R.id.notice_iv).setColorFilter(primaryColor)
                // The five shortcut tabs follow one pattern: a sex-dependent icon set in compound
                // position 1, and a click that either routes with a sex-derived extra or calls
                // NovelUtils.
                helper.getView<TextView>(R.id.rec_sort_tv).apply {
                    setCompoundDrawable(
                        drawable = UnionColorUtils.getDrawable(if (sex == 1) R.mipmap.rec_sort_icon_man else R.mipmap.rec_sort_icon),
                        position = 1
                    )
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_sort")
                            .withInt("typeId", if (sex == 1) 85 else 10).navigation()
                    }
                }
                helper.getView<TextView>(R.id.rec_rank_tv).apply {
                    setCompoundDrawable(
                        drawable = UnionColorUtils.getDrawable(if (sex == 1) R.mipmap.rec_rank_icon_man else R.mipmap.rec_rank_icon),
                        position = 1
                    )
                    setOnClickListener {
                        // The rank shortcut does not route directly. It hands the current sex to
                        // NovelUtils.unlockChapter, the same call the rank row's more link makes.
                        NovelUtils.unlockChapter(sex)
                    }
                }
                helper.getView<TextView>(R.id.rec_finish_tv).apply {
                    setCompoundDrawable(
                        drawable = UnionColorUtils.getDrawable(if (sex == 1) R.mipmap.rec_finish_icon_man else R.mipmap.rec_finish_icon),
                        position = 1
                    )
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/finish_novel").withInt("mSex", sex).navigation()
                    }
                }
                helper.getView<TextView>(R.id.rec_update_tv).apply {
                    setCompoundDrawable(
                        drawable = UnionColorUtils.getDrawable(if (sex == 1) R.mipmap.rec_hot_icon_man else R.mipmap.rec_hot_icon),
                        position = 1
                    )
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_hot_list").withInt("mNovelSex", sex).navigation()
                    }
                }
                helper.getView<TextView>(R.id.rec_new_tv).apply {
                    setCompoundDrawable(
                        drawable = UnionColorUtils.getDrawable(if (sex == 1) R.mipmap.rec_new_icon_man else R.mipmap.rec_new_icon),
                        position = 1
                    )
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_update_index").withInt("mSex", sex).navigation()
                    }
                }
            }
            ItemTypes.typeRecCarousel -> {
                // A fresh looping gallery layout manager is built on every bind, so a recycled row
                // loses its previous scroll position.
                val multiSnapHelper = CustomGalleryLayoutManager.Builder(context, 5.dp()).setCount(5)
                    .setLoop(true).setScale(1f)
                    .setItemSpace(30f).build()
                multiSnapHelper.setSmoothScroll(true)
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = multiSnapHelper
                val titleTV = helper.getView<TextView>(R.id.header_title_tv)
                val moreTV = helper.getView<TextView>(R.id.more_tv)
                val typeTV = helper.getView<TextView>(R.id.type_tv)
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same background.
                typeTV.background.mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_center))
                // A payload that is not IndexData gives an empty list and a null title. The more
                // link then routes with type 0 and an empty title.
                val rvData = (item.list as? IndexData)?.data ?: mutableListOf()
                val subName = (item.list as? IndexData)?.name
                titleTV.text = subName
                moreTV.text = "更多"
                moreTV.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", (item.list as? IndexData)?.type ?: 0)
                        .withString("mTitle", (item.list as? IndexData)?.name ?: "")
                        .navigation()
                }
                (rvData as MutableList<NovelItemBean>).shuffle()
                val adapter = RecImageAdapter().apply {
                    coverWidth = 79.dp()
                    coverHeight = 109.dp()
                    setList(rvData)
                    // A tap scrolls the tapped card into the current slot by the offset the layout
                    // manager computes, then marks that book as a favorite.
                    setOnItemClickListener { _, view, position ->
                        rv.smoothScrollBy(multiSnapHelper.getOffsetToPosition(position), 0)
                        NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                    }
                }
                rv.adapter = adapter
                // Clears listeners left by earlier binds of this recycled RecyclerView. Without
                // this, every bind would add another listener refreshing the header.
                rv.clearOnScrollListeners()
                rv.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // On each scroll step the header shows the item the layout manager now
                        // reports as current.
                        val position = multiSnapHelper.getCurrentPosition()
                        helper.fillNovelItem(adapter.data[position] as NovelItemBean)
                    }
                })
                // getOrNull makes a tap do nothing when the current position has no matching book.
                helper.getView<ConstraintLayout>(R.id.girl_layout).setOnClickListener {
                    val position = multiSnapHelper.getCurrentPosition()
                    (adapter.data.getOrNull(position) as? NovelItemBean)?.let { NovelUtils.markFavorite(it.novelId) }
                }
                // The carousel opens on the middle one: 5 items start at index 2, 4 items also at
                // index 2, 1 item at index 0. With no items the header text is not filled.
                if (rvData.isNotEmpty()) {
                    multiSnapHelper.scrollToPosition(rvData.size / 2)
                    helper.fillNovelItem(adapter.data[rvData.size / 2] as NovelItemBean)
                }
            }
            ItemTypes.typeRecFhJx -> {
                // A scaling layout manager showing up to 4 cards, with a minimum alpha of 1 so no
                // card fades.
                val multiSnapHelper = CustomScaleLayoutManager.Builder(context, 5.dp()).setMaxVisibleItemCount(4).setMinAlpha(1f).build()
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = multiSnapHelper
                val titleTV = helper.getView<TextView>(R.id.header_title_tv)
                val moreTV = helper.getView<TextView>(R.id.more_tv)
                val rvData = (item.list as? MutableList<NovelItemBean>) ?: mutableListOf()
                // The row title and the sex passed to the history screen both come from sex, not
                // from the payload.
                titleTV.text = if (sex == 1) "风华" else "锦绣"
                moreTV.text = "往期"
                moreTV.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_new_best").withInt("mType", sex).navigation()
                }
                val adapter = RecImageAdapter().apply {
                    coverWidth = 90.dp()
                    coverHeight = 117.dp()
                    setList(rvData)
                    setOnItemClickListener { _, view, position ->
                        rv.smoothScrollBy(multiSnapHelper.getOffsetToPosition(position), 0)
                        NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                    }
                }
                rv.adapter = adapter
                // Same listener reset as the carousel, here refreshing the styled title line and
                // info text.
                rv.clearOnScrollListeners()
                rv.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val position = multiSnapHelper.getCurrentPosition()
                        helper.fillNovelTitleSpan(adapter.data[position] as NovelItemBean)
                    }
                })
                helper.getView<ConstraintLayout>(R.id.girl_layout).setOnClickListener {
                    val position = multiSnapHelper.getCurrentPosition()
                    (adapter.data.getOrNull(position) as? NovelItemBean)?.let { NovelUtils.markFavorite(it.novelId) }
                }
                if (rvData.isNotEmpty()) {
                    // This row opens on the second card (index 1), not the middle one, or on the
                    // only card.
                    multiSnapHelper.scrollToPosition(minOf(1, rvData.lastIndex))
                    helper.fillNovelTitleSpan(adapter.data[minOf(1, rvData.lastIndex)] as NovelItemBean)
                }
            }
            ItemTypes.typeRecHorizontal -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                // Two horizontal rows of fixed 290dp items. If the payload is not IndexData,
                // setList receives null.
                rv.layoutManager = GridLayoutManager(rv.context, 2, GridLayoutManager.HORIZONTAL, false)
                helper.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", (item.list as? IndexData)?.type ?: 0)
                        .withString("mTitle", (item.list as? IndexData)?.name ?: "")
                        .navigation()
                }
                val adapter = LHLiJieAdapter().apply {
                    this.itemWidth = 290.dp()
                    setList((item.list as? IndexData)?.data)
                    setOnItemClickListener { _, _, position ->
                        NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                    }
                }
                rv.adapter = adapter
            }
            ItemTypes.typeRecRank -> {
                // The rank title depends only on sex. The books come from the payload as a plain
                // MutableList.
                helper.getView<TextView>(R.id.rank_title_tv).text = if (sex == 1) "男频排行榜" else "女频排行榜"
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = GridLayoutManager(rv.context, 2)
                // One color selector is built per group and applied to every RadioButton child. It
                // switches between two gray shades on the checked state.
                helper.getView<RadioGroup>(R.id.rank_rg).apply {
                    Selector.colorSelector()
                        .setDefaultColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color2))
                        .setCheckedColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color))
                        .create().let {
                            children.forEach { v ->
                                (v as? RadioButton)?.setTextColor(it)
                            }
                        }
                    // The listener is removed before check() so that restoring the saved id does
                    // not fire typeChangeListener as if the user had changed the filter.
                    setOnCheckedChangeListener(null)
                    check(rankCheckedId)
                    // Reports the new rank id together with the current category filter, then
                    // saves the id for the next bind.
                    setOnCheckedChangeListener { _, checkedId ->
                        typeChangeListener?.invoke(checkedId, categoryIds)
                        rankCheckedId = checkedId
                    }
                }
                helper.getView<RadioGroup>(R.id.rank_type_rg).apply {
                    // The category filter is shown only when sex is 1. For other values,
                    // categoryIds keeps whatever was last chosen.
                    visibility = if (sex == 1) View.VISIBLE else View.GONE
                    Selector.colorSelector()
                        .setDefaultColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color2))
                        .setCheckedColor(UnionColorUtils.getColor(CommonR.color.common_white))
                        .create().let {
                            children.forEach { v ->
                                (v as? RadioButton)?.apply {
                                    setTextColor(it)
                                    // Each button's background is mutated. If it is a
                                    // StateListDrawable, its first two state drawables get the
                                    // light and primary tints, and any other drawable type is left
                                    // as is.
                                    background.mutate().apply {
                                        val stateListDrawable = this as? StateListDrawable
                                        stateListDrawable?.getStateDrawable(0)?.setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_light))
                                        stateListDrawable?.getStateDrawable(1)?.setTint(UnionColorUtils.getPrimaryColor())
                                    }
                                }
                            }
                        }
                    setOnCheckedChangeListener(null)
                    check(rankTypeCheckedId)
                    setOnCheckedChangeListener { _, checkedId ->
                        // category ids queried for each type filter
                        categoryIds = when (checkedId) {
                            R.id.huanxiang_rbtn -> "1,5,6"
                            R.id.gudian_rbtn -> "2,14"
                            R.id.xiandai_rbtn -> "3,11"
                            R.id.junshi_rbtn -> "4,7"
                            R.id.yule_rbtn -> "9,12,13"
                            else -> null
                        }
                        // Unlike the rank group, this passes the saved rank id with the newly
                        // computed categories.
                        typeChangeListener?.invoke(rankCheckedId, categoryIds)
                        rankTypeCheckedId = checkedId
                    }
                }
                // When the payload is not a MutableList the adapter is null, and assigning it
                // clears whatever adapter the recycled RecyclerView held.
                val adapter = (item.list as? MutableList<NovelItemBean>)?.let {
                    NovelRecRankLhAdapter(it).apply {
                        setOnItemClickListener { _, _, position ->
                            NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                        }
                    }
                }
                rv.adapter = adapter
                helper.getView<TextView>(R.id.more_tv).setOnClickListener {
                    NovelUtils.unlockChapter(sex)
                }
            }
            ItemTypes.typeRecList -> {
                // A missing IndexData leaves the title null, shows an empty list and routes with
                // type 0 and a null title.
                val subItem = item.list as? IndexData
                helper.getView<TextView>(R.id.header_title_tv).text = subItem?.name
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(rv.context)
                val adapter = LHLiJieAdapter().apply {
                    setList(subItem?.data ?: mutableListOf())
                    setOnItemClickListener { _, _, position ->
                        NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                    }
                }
                rv.adapter = adapter
                helper.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", subItem?.type ?: 0).withString("mTitle", subItem?.name)
                        .navigation()
                }
            }
            ItemTypes.typeRecWeek -> {
                // Same binding as the list row, but laid out horizontally with the week adapter.
                val subItem = item.list as? IndexData
                helper.getView<TextView>(R.id.header_title_tv).text = subItem?.name
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = WeekRecommendAdapter().apply {
                    setList(subItem?.data ?: mutableListOf())
                    setOnItemClickListener { _, _, position ->
                        NovelUtils.markFavorite((data[position] as NovelItemBean).novelId)
                    }
                }
                rv.adapter = adapter
                helper.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", subItem?.type ?: 0).withString("mTitle", subItem?.name)
                        .navigation()
                }
            }
            ItemTypes.typeRecLike -> {
                // The card shadow and the change button's text use primaryColor. The button tint
                // picks the light variant for each sex.
                helper.getView<QMUILinearLayout>(R.id.like_qll).setShadowColor(primaryColor)
                helper.getView<TextView>(R.id.change_tv).apply {
                    // The button is resized to 90 by 28 dp. textSize set this way is in scaled
                    // pixels.
                    layoutParams = layoutParams.apply {
                        width = 90.dp()
                        height = 28.dp()
                    }
                    textSize = 12f
                    setTextColor(primaryColor)
                    background.mutate().setTint(UnionColorUtils.getColor(if (sex == 1) CommonR.color.common_colorPrimary_light else R.color.novel_pink_color_light))
                }
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(rv.context)
                val adapter = (item.list as? MutableList<Like>)?.let {
                    // colorMode receives sex directly. Each entry is a Like wrapping a
                    // NovelItemBean, so clicks read the id from its data.
                    NovelRecListLhAdapter(it).apply {
                        colorMode = sex
                        setOnItemClickListener { _, _, position ->
                            NovelUtils.markFavorite((data[position] as Like).data.novelId)
                        }
                    }
                }
                rv.adapter = adapter
            }
            ItemTypes.typeRecTopic -> {
                (item.list as? List<LastSpecialBean>)?.let {
                    // The topic row reuses the banner layout but restyles it: 104dp tall, no
                    // elevation or rounding, and 10dp margins above and below. A new adapter is
                    // set on every bind.
                    helper.getView<Banner<LastSpecialBean, RecommendBannerAdapter>>(R.id.recommend_banner).apply {
                        layoutParams = layoutParams.apply { height = 104.dp() }
                        elevation = 0f
                        setMargins(0, 10.dp(), 0, 10.dp())
                        setBannerRound2(0f)
                        setBannerRound(0f)
                        setAdapter(RecommendBannerAdapter(it, this@NovelRecommendAdapter3))
                            .setOnBannerListener { data, position ->
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data as? LastSpecialBean)?.id ?: 0).navigation()
                            }
                    }
                }
            }
            ItemTypes.typeRecPre -> {
                helper.getView<ImageView>(R.id.recommend_pre_iv).apply {
                    setMargins(top = 8.dp())
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
                    }
                }
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // right-hand icon, tinted white.
                helper.getView<TextView>(R.id.setting_tv).compoundDrawables[2].mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_white))
            }
        }
    }

    /**
     * Writes the carousel header (title, author, info, category and avatar) from one book. It is
     * called on the first bind and on every scroll step.
     */
    private fun BaseViewHolder.fillNovelItem(novelItemBean: NovelItemBean) {
        setText(R.id.title_tv, novelItemBean.novelName)
        setText(R.id.author_tv, novelItemBean.novelAuthor)
        setText(R.id.info_tv, novelItemBean.novelInfo)
        setText(R.id.type_tv, novelItemBean.secondTypeName)
        getView<ImageView>(R.id.avatar_ifv).loadImage(context, novelItemBean.userHead)
    }

    /**
     * Builds "《name》·author" and colors everything from the separator onward. For a name "AB" the
     * text is "《AB》·X" and startIndex is 4, the position of "·", so the name and its brackets keep
     * the default color.
     */
    private fun BaseViewHolder.fillNovelTitleSpan(novelItemBean: NovelItemBean) {
        val textString = "《${novelItemBean.novelName}》·${novelItemBean.novelAuthor}"
        val startIndex = novelItemBean.novelName.length + 2
        setText(R.id.title_tv, textString.withForegroundColor(startIndex..textString.length, UnionColorUtils.getColor(CommonR.color.common_title_gray_color)))
        setText(R.id.info_tv, novelItemBean.novelInfo)
    }

    /**
     * Holds the outer adapter only to borrow its context for image loading.
     */
    class RecommendBannerAdapter(list: List<LastSpecialBean>, private val owner: NovelRecommendAdapter3):
        BannerImageAdapter<LastSpecialBean>(list) {
        override fun onBindView(holder: BannerImageHolder, data: LastSpecialBean, position: Int, size: Int) {
            holder.imageView.loadImage(owner.context, data.img)
        }
    }
}
