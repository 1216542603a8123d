/*
 * Binds the rows of a novel recommendation list, choosing one of nine layouts by item type and
 * filling each row from item.list after casting it to the shape that row expects. Every branch of
 * convert reads sex to choose colors, icons or route parameters, and most clicks either open an
 * ARouter route or pass a novel id to NovelUtils.markFavorite. The banner and announcement rows
 * keep one adapter in a field for the adapter's whole life, while the carousel, horizontal, rank,
 * list and like rows build a fresh child adapter on every bind. The rank row stores its checked
 * button in rankType and reports changes through onPageSelected. The carousel row keeps its detail
 * panel in step with the current item through bindRecommendItem.
 */
package com.dalrevex.modulenovel.ui.adapter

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
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leochuan.CarouselLayoutManager
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.loadResImage
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.dalrevex.union_basic.ext.setMargins
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.model.AnnouncementBean
import app.model.IndexData
import app.model.ItemTypes
import app.model.Like
import app.model.LastSpecialBean
import app.model.NovelItemBean
import app.model.RecommendNovelItemMultipleBean
import app.util.DensityUtils
import app.util.withForegroundColor
import java.util.Collections

class RecommendAdapter(data: MutableList<RecommendNovelItemMultipleBean>) :
    BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder>(data) {
    /**
     * Called with the id of the RadioButton the user checks in the rank row, before rankType is
     * set to that id.
     */
    var onPageSelected: ((Int) -> Unit)? = null
    /**
     * 1 selects the primary-color style with its icons and route values, and any other value
     * selects the pink style. It is read on every bind, so a change shows when rows are rebound,
     * except for pinkColorValue.
     */
    var sex: Int = 1
    /**
     * Id of the rank RadioButton to check when the rank row is bound. User checks update it, so a
     * rebind restores the same tab.
     */
    var rankType: Int = R.id.hot_rbtn
    /**
     * Lazy, so the color is picked from sex on the first read of pinkColorValue and stays fixed
     * afterwards. Setting sex later does not change it.
     */
    private val pinkColor = lazy {
        UnionColorUtils.getColor(
            if (sex == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary
            else R.color.novel_pink_color
        )
    }

    /**
     * typeBanner and typeRecTopic share novel_recommend_banner, and the topic branch resizes that
     * banner in code. Clicks on change_tv go to the item-child click listener set by the owner,
     * not to convert.
     */
    init {
        addItemType(ItemTypes.typeBanner, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeTitleGride, R.layout.novel_recommend_title_layout)
        addItemType(ItemTypes.typeRecCarousel, R.layout.novel_rec_carousel_layout)
        addItemType(ItemTypes.typeRecHorizontal, R.layout.novel_rec_horizontal_layout)
        addItemType(ItemTypes.typeRecRank, R.layout.novel_rec_rank_layout)
        addItemType(ItemTypes.typeRecList, R.layout.novel_rec_list_layout)
        addItemType(ItemTypes.typeRecTopic, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeRecPre, R.layout.novel_recommend_imageview)
        addItemType(ItemTypes.typeRecLike, R.layout.novel_recommend_like)
        addChildClickViewIds(R.id.change_tv)
    }

    /**
     * Shared by every banner row: built on the first banner bind and given new data on each later
     * one.
     */
    private lateinit var bannerImage: BannerImageAdapter<NovelItemBean>
    /**
     * Set only on the first title-row bind whose list casts to announcements. Later binds never
     * replace it, so newer announcement data is not shown.
     */
    private lateinit var gonggaoAdapter: NovelBannerTextAdapter
    /**
     * Dispatches on the view type. Because holders are recycled, most branches rebind the row's
     * views, listeners and child adapters from item.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendNovelItemMultipleBean) {
        when (holder.itemViewType) {
            ItemTypes.typeBanner -> {
                // Only the first bind of this row type builds the adapter. Every bind attaches it
                // and sets the row's current data.
                if (!this::bannerImage.isInitialized) {
                    bannerImage = object : BannerImageAdapter<NovelItemBean>(emptyList()) {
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
                    }
                    // Tapping an image passes that item's novel id to NovelUtils.markFavorite.
                    bannerImage.setOnBannerListener { data, _ ->
                        NovelUtils.markFavorite(data.novelId)
                    }
                }
                // The cast checks only that list is a List, since element types are erased at
                // runtime. If list is null or not a List, the banner keeps whatever adapter and
                // data it already had.
                item.list?.let { list ->
                    list as? List<NovelItemBean>
                }?.let {
                    holder.getView<Banner<NovelItemBean, BannerImageAdapter<NovelItemBean>>>(R.id.recommend_banner)
                        .setAdapter(bannerImage.apply {
                            setDatas(it)
                        })
                }
            }

            ItemTypes.typeTitleGride -> {
                // 背景
                holder.getView<QMUIConstraintLayout>(R.id.header_qfl)?.apply {
                    // Only sex 1 flattens the card and shows notice_bg_view. For other values
                    // these views keep the state left by the layout or by an earlier bind of this
                    // holder.
                    if (sex == 1) {
                        setRadiusAndShadow(0, 0, 0f)
                        holder.getView<View>(R.id.notice_bg_view).visibility = View.VISIBLE
                    }
                }
                //公告
                if (!this::gonggaoAdapter.isInitialized) {
                    // A null or non-List item.list leaves gonggaoAdapter unset, so a later bind
                    // tries again.
                    item.list?.let { list ->
                        list as? List<AnnouncementBean>
                    }?.let { list ->
                        gonggaoAdapter = NovelBannerTextAdapter(list.map { it.article_name })
                        // The click listener indexes the list captured at this first bind and
                        // opens the notice page with that entry's article_id.
                        holder.getView<Banner<String, NovelBannerTextAdapter>>(R.id.notice_banner)
                            .setAdapter(gonggaoAdapter)
                            .setOrientation(Banner.VERTICAL)
                            .setOnBannerListener { _, position ->
                                ARouter.getInstance().build("/my/activity/my_notice_news")
                                    .withInt("mId", list[position].article_id)
                                    .navigation()
                            }
                    }
                }
                // Uses the cached color, so the icon keeps the color chosen by sex on the first
                // read.
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(pinkColorValue)
                // 排序
                holder.getView<TextView>(R.id.rec_sort_tv)
                    .apply {
                        setCompoundDrawable(
                            if (sex == 1) UnionColorUtils.getDrawable(R.mipmap.rec_sort_icon_man) else UnionColorUtils.getDrawable(
                                R.mipmap.rec_sort_icon
                            ), 1
                        )
                    }.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_sort")
                            .withInt("typeId", if (sex == 1) 85 else 10)
                            .navigation()
                    }
                // 排行
                holder.getView<TextView>(R.id.rec_rank_tv)
                    .apply {
                        setCompoundDrawable(
                            if (sex == 1) UnionColorUtils.getDrawable(R.mipmap.rec_rank_icon_man) else UnionColorUtils.getDrawable(
                                R.mipmap.rec_rank_icon
                            ), 1
                        )
                    }.setOnClickListener {
                        // Unlike the other entries in this row, this one opens no route here and
                        // instead hands sex to NovelUtils.unlockChapter.
                        NovelUtils.unlockChapter(sex)
                    }

                // 完本
                holder.getView<TextView>(R.id.rec_finish_tv)
                    .apply {
                        setCompoundDrawable(
                            if (sex == 1) UnionColorUtils.getDrawable(R.mipmap.rec_finish_icon_man) else UnionColorUtils.getDrawable(
                                R.mipmap.rec_finish_icon
                            ), 1
                        )
                    }.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/finish_novel")
                            .withInt("mSex", sex)
                            .navigation()
                    }
                //热门
                holder.getView<TextView>(R.id.rec_update_tv)
                    .apply {
                        setCompoundDrawable(
                            if (sex == 1) UnionColorUtils.getDrawable(R.mipmap.rec_hot_icon_man) else UnionColorUtils.getDrawable(
                                R.mipmap.rec_hot_icon
                            ), 1
                        )
                    }.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_hot_list")
                            .withInt("mNovelSex", sex)
                            .navigation()
                    }
                // 新书
                holder.getView<TextView>(R.id.rec_new_tv)
                    .apply {
                        setCompoundDrawable(
                            if (sex == 1) UnionColorUtils.getDrawable(R.mipmap.rec_new_icon_man) else UnionColorUtils.getDrawable(
                                R.mipmap.rec_new_icon
                            ), 1
                        )
                    }.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_update_index")
                            .withInt("mSex", sex)
                            .navigation()
                    }

            }

            ItemTypes.typeRecCarousel -> {
                // A new layout manager is built on every bind and replaces the previous one. It
                // uses 30dp converted to pixels, at most five visible items and a reversed layout.
                val carouselManager = CarouselLayoutManager.Builder(
                    context,
                    DensityUtils.dpToPx(30)
                ).setMaxVisibleItemCount(5)
                    .setReverseLayout(true).build()
                // Infinite mode lets the carousel wrap around. currentPosition is still used below
                // as an index into the adapter data.
                carouselManager.setInfinite(true)
                val rv = holder.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = carouselManager
                val title = holder.getView<TextView>(R.id.header_title_tv)
                val morenTv = holder.getView<TextView>(R.id.more_tv)
                // The type of item.list decides the mode. IndexData supplies its own name and a 更多
                // link to the novel list for its type. A plain list gets a title chosen by sex and
                // a 往期 link that passes sex as mType.
                val dataList = if (item.list is IndexData) {
                    ((item.list as? IndexData)?.data ?: mutableListOf())
                        .also {
                            title.text = (item.list as? IndexData)?.name
                            morenTv.text = "更多"
                            morenTv.setOnClickListener {
                                ARouter.getInstance().build("/novel/activity/novel_list")
                                    .withInt("mRecType", (item.list as? IndexData)?.type ?: 0)
                                    .withString(
                                        "mTitle",
                                        (item.list as? IndexData)?.name ?: ""
                                    )
                                    .navigation()
                            }
                        }
                } else {
                    (item.list?.let { list ->
                        list as? MutableList<NovelItemBean>
                    } ?: mutableListOf())
                        .also {
                            title.text =
                                if (sex == 1) "风华" else "锦绣"
                            morenTv.text = "往期"
                            morenTv.setOnClickListener {
                                ARouter.getInstance().build("/novel/activity/activity_new_best")
                                    .withInt("mType", sex)
                                    .navigation()
                            }
                        }
                }
                // Shuffles in place. When the data comes straight from IndexData or from a
                // MutableList in item.list, that source list is reordered on every bind, so the
                // starting item changes too.
                Collections.shuffle(dataList)
                // 初始化数据
                val recImageAdapter = RecImageAdapter()
                // A new RecImageAdapter is built and filled on each bind. Clicks and the scroll
                // listener read recImageAdapter.data, which holds the shuffled order.
                recImageAdapter.setList(dataList)
                // A tap first scrolls horizontally by the layout manager's offset to the tapped
                // position, then passes that novel's id to NovelUtils.markFavorite.
                recImageAdapter.setOnItemClickListener { _, _, position ->
                    rv.smoothScrollBy(
                        carouselManager.getOffsetToPosition(position),
                        0
                    )
                    NovelUtils.markFavorite((recImageAdapter.data[position]).novelId)
                }
                rv.adapter = recImageAdapter

                // Without this, a recycled holder would keep the previous bind's listener, which
                // holds the old adapter and layout manager, and both listeners would write to the
                // same panel.
                rv.clearOnScrollListeners()
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Each scroll callback rebinds the detail panel to the current item, so
                        // the title, author, info and avatar follow the carousel as it moves.
                        bindRecommendItem(recImageAdapter.data[carouselManager.currentPosition], holder)
                    }
                })
                holder.getView<ConstraintLayout>(R.id.girl_layout)
                    .setOnClickListener {
                        // getOrNull makes a click do nothing when there is no data or the current
                        // position is out of range.
                        recImageAdapter.data.getOrNull(carouselManager.currentPosition)?.let {
                            NovelUtils.markFavorite(it.novelId)
                        }
                    }
                // Starts in the middle. For 7 items that is position 3, for 2 items position 1.
                // For 1 item position 0. With no items the detail panel is not bound here.
                if (dataList.isNotEmpty()) {
                    carouselManager.scrollToPosition(dataList.size / 2)
                    bindRecommendItem(recImageAdapter.data[dataList.size / 2], holder)
                }
            }

            // Builds a new horizontal layout manager and LiJieAdapter on every bind. style carries
            // sex into the adapter.
            ItemTypes.typeRecHorizontal -> {
                holder.getView<RecyclerView>(R.id.rv).let {
                    it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_list")
                            .withInt("mRecType", (item.list as? IndexData)?.type ?: 0)
                            .withString(
                                "mTitle",
                                (item.list as? IndexData)?.name ?: ""
                            )
                            .navigation()
                    }
                    val liJieAdapter = LiJieAdapter().apply {
                        style = sex
                    }
                    // Receives null when item.list is not IndexData or its data is null.
                    liJieAdapter.setList(item.list?.let { list ->
                        list as? IndexData
                    }?.data)
                    liJieAdapter.setOnItemClickListener { _, _, position ->
                        NovelUtils.markFavorite(liJieAdapter.data[position].novelId)
                    }
                    it.adapter = liJieAdapter
                }
            }

            ItemTypes.typeRecRank -> {
                // The shadow and the tints below use the cached pinkColorValue, while the button
                // text colors and backgrounds read sex on this bind.
                holder.getView<QMUILinearLayout>(R.id.rank_qll)
                    .setShadowColor(pinkColorValue)
                holder.getView<RecyclerView>(R.id.rv)
                    .let {
                        it.layoutManager = GridLayoutManager(it.context, 2)
                        val rg = holder.getView<RadioGroup>(R.id.rank_rg)
                        rg.children.forEach {
                            (it as? RadioButton)?.apply {
                                setTextColor(
                                    UnionColorUtils.getColorStateList(
                                        if (sex == 1) R.color.novel_checked_primary_white_color
                                        else R.color.novel_checked_primary_white_color_pink
                                    )
                                )
                                background = UnionColorUtils.getDrawable(
                                    if (sex == 1) R.drawable.novel_selector_rank_button_bg
                                    else R.drawable.novel_selector_rank_button_bg_pink
                                )
                            }
                        }
                        // mutate gives this view its own drawable state, so the tint does not
                        // spread to other views that share the same background drawable.
                        rg.background.mutate().setTint(pinkColorValue)
                        // The listener is removed before check, so restoring rankType on a rebind
                        // does not call onPageSelected. It is attached again right after.
                        rg.setOnCheckedChangeListener(null)
                        rg.check(
                            rankType
                        )
                        rg.setOnCheckedChangeListener { _, checkedId ->
                            onPageSelected?.invoke(checkedId)
                            rankType = checkedId
                        }
                        // Null when item.list is not a MutableList. The RecyclerView is then left
                        // with no adapter and no click listener is set.
                        val rankAdapter = item.list?.let { list ->
                            list as? MutableList<NovelItemBean>
                        }?.let {
                            NovelRecRankAdapter(it)
                        }
                        rankAdapter?.setOnItemClickListener { _, _, position ->
                            NovelUtils.markFavorite(rankAdapter.data[position].novelId)
                        }
                        it.adapter = rankAdapter
                    }
                holder.getView<TextView>(R.id.more_tv)
                    .apply {
                        setTextColor(pinkColorValue)
                        // Index 2 is the right compound drawable. more_tv must have one from its
                        // layout, because the array holds null when it has none.
                        compoundDrawables[2].mutate().setTint(pinkColorValue)
                    }.setOnClickListener {
                        NovelUtils.unlockChapter(sex)
                    }
            }

            ItemTypes.typeRecList -> {
                holder.getView<CustomQMUILinearLayout>(R.id.list_qfl)
                    .setShadowColor(pinkColorValue)
                // Null when item.list is not IndexData. The title, list and more link then fall
                // back to null, an empty list and type 0.
                val data = item.list as? IndexData
                holder.getView<TextView>(R.id.header_title_tv).text = data?.name
                val textView = holder.getView<RecyclerView>(R.id.rv)
                textView.layoutManager = LinearLayoutManager(textView.context)
                // toMutableList copies the data, so changes the adapter makes to its list do not
                // reach item.list.
                val adapter =
                    NovelRecListAdapter(data?.data?.toMutableList() ?: mutableListOf())
                adapter.colorMode = sex
                adapter.setOnItemClickListener { _, _, position ->
                    NovelUtils.markFavorite(adapter.data[position].novelId)
                }
                textView.adapter = adapter
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", data?.type ?: 0)
                        .withString("mTitle", data?.name)
                        .navigation()
                }
            }

            ItemTypes.typeRecLike -> {
                holder.getView<QMUILinearLayout>(R.id.like_qll)
                    .setShadowColor(pinkColorValue)
                holder.getView<TextView>(R.id.change_tv).also {
                    it.setTextColor(pinkColorValue)
                    // The light background tint reads sex on each bind, while the text color uses
                    // the cached pinkColorValue. mutate keeps the tint off other views sharing the
                    // drawable.
                    it.background.mutate()
                        .setTint(UnionColorUtils.getColor(if (sex == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary_light else R.color.novel_pink_color_light))
                }
                val textView = holder.getView<RecyclerView>(R.id.rv)
                textView.layoutManager = LinearLayoutManager(textView.context)
                // Null when item.list is not a MutableList. Setting mode and the click listener is
                // then skipped, and the RecyclerView is left without an adapter.
                val adapter = item.list?.let { list ->
                    list as? MutableList<Like>
                }?.let {
                    RecListAdapter(it)
                }
                adapter?.mode = sex
                // Each Like wraps its novel in data, and the click passes that novel's id to
                // NovelUtils.markFavorite.
                adapter?.setOnItemClickListener { _, _, position ->
                    NovelUtils.markFavorite(adapter.data[position].data.novelId)
                }
                textView.adapter = adapter
            }

            ItemTypes.typeRecTopic -> {
                // Nothing changes when item.list is null or not a List.
                item.list?.let {
                    (it as? List<LastSpecialBean>)?.let { tList ->
                        val topicBanner = holder.getView<Banner<LastSpecialBean, NoticeBannerAdapter>>(
                            R.id.recommend_banner
                        )
                        // Resizes the banner from the shared layout for this row: 104dp high, no
                        // elevation, 10dp top and bottom margins and no rounding.
                        val lp = topicBanner.layoutParams
                        lp.height = DensityUtils.dpToPx(104)
                        topicBanner.layoutParams = lp
                        topicBanner.elevation = 0F
                        topicBanner.setMargins(0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10))
                        topicBanner.setBannerRound2(0f)
                        // A new NoticeBannerAdapter is built on each bind and given this adapter
                        // so it can use its context to load images. A click falls back to id 0
                        // when the data is not a LastSpecialBean.
                        topicBanner
                            .setAdapter(NoticeBannerAdapter(tList, recAdapter = this))
                            .setOnBannerListener { data, _ ->
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data as? LastSpecialBean)?.id ?: 0)
                                    .navigation()
                            }
                    }
                }
            }

            ItemTypes.typeRecPre -> {
                // The background image and its tap target come from resources chosen by sex, with
                // no data from item.
                val imgResId = if (sex == 1) R.mipmap.smart_rec_bg_xr else R.mipmap.smart_rec_bg
                val imageView = holder.getView<ImageView>(R.id.recommend_pre_iv)
                imageView.loadResImage(context, imgResId)
                imageView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
                }
            }
        }
    }

    /**
     * Fills the carousel row's detail panel from one novel. It is called once for the starting
     * item in convert and again from the scroll listener on every scroll.
     */
    private fun bindRecommendItem(item: NovelItemBean, holder: BaseViewHolder) {
        // With secondTypeName "AB", the text starts with 【AB】, which covers indexes 0 to 3, and
        // the range passed to withForegroundColor is 0..4.
        holder.setText(
            R.id.title_tv,
            ("【${item.secondTypeName}】" + item.novelName)
                .withForegroundColor(
                    0..(item.secondTypeName.length + 2),
                    color =
                    UnionColorUtils.getColor(if (sex == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary else R.color.novel_pink_color)
                )
        )
        holder.setText(R.id.author_tv, item.novelAuthor)
        holder.setText(R.id.info_tv, item.novelInfo)
        holder.getView<ImageView>(R.id.avatar_ifv)
            .loadImage(context, item.userHead)
    }

    /**
     * Delegated to the Lazy above, so the first read computes the color and later reads return the
     * same value.
     */
    private val pinkColorValue: Int by pinkColor
}
