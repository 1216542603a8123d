/*
 * Renders the recommendation screen as a multi-type list: each RecommendNovelItemMultipleBean
 * carries a type and a list, and convert dispatches on the view type to bind a top image banner, a
 * header with a vertical notice ticker and four shortcut buttons, or one of three book sections.
 * Section items open through NovelUtils.removeNovel with the book's listenId, while "more" buttons
 * and shortcuts navigate by ARouter path with a title and a list key. The skin name "lh", read
 * from SkinUtils on each bind, switches margins, backgrounds and shadows. Each bind builds a new
 * child adapter, and the banner adapter receives this adapter to borrow its context.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R as UnionColorR
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.dalrevex.union_basic.ext.setMargins
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.model.ItemTypes
import app.model.ListenBean
import app.model.RecommendNovelItemMultipleBean
import app.model.AnnouncementBean
import app.util.DensityUtils

class NovelRecommendAdapter2(data: MutableList<RecommendNovelItemMultipleBean>) :
    BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder>(data) {
    /**
     * Registers a layout per item type; the grid and radio types share the same layout and differ
     * only in the layout manager and child adapter that convert sets up.
     */
    init {
        addItemType(ItemTypes.typeBanner, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeTitleGride, R.layout.novel_recommend_title_layout)
        addItemType(ItemTypes.typeListZbtj, R.layout.novel_listen_zbtj_layout)
        addItemType(ItemTypes.typeListGrde, R.layout.novel_index_list_layout_lh)
        addItemType(ItemTypes.typeListRadio, R.layout.novel_index_list_layout_lh)
    }

    /**
     * Each branch reads item.list with a safe cast and returns early when it is not a List. The
     * cast checks only that it is a List, because element types are erased, so a list of another
     * bean type gets past it.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendNovelItemMultipleBean) {
        when (holder.itemViewType) {
            ItemTypes.typeBanner -> {
                val bannerList = item.list as? List<ListenBean> ?: return
                val contentBanner = holder.getView<Banner<ListenBean, NovelRecommendBannerAdapter>>(R.id.recommend_banner)

                // Under the "lh" skin the banner gets an extra 15 dp top margin; other skins keep
                // the layout's margin.
                if (SkinUtils.getSkinName() == "lh") {
                    contentBanner.setMargins(top = DensityUtils.dpToPx(15))
                }
                // A click passes the clicked ListenBean's listenId to NovelUtils.removeNovel, or 0
                // when the data is not a ListenBean.
                contentBanner.setAdapter(NovelRecommendBannerAdapter(bannerList, this)).setOnBannerListener { data, position ->
                    NovelUtils.removeNovel((data!! as? ListenBean)?.listenId ?: 0)
                }
                contentBanner.setIndicator(RectangleIndicator(context)).setIndicatorGravity(2).apply {
                    setIndicatorWidth(DensityUtils.dpToPx(4), DensityUtils.dpToPx(13))
                }
            }
            ItemTypes.typeTitleGride -> {
                // The primary color tints the notice icon for every skin and, outside "lh", also
                // becomes the header's shadow color.
                val colorPrimary = UnionColorUtils.getColor(UnionColorR.color.common_colorPrimary)
                val headerQfl = holder.getView<SkinQMUIConstraintLayout>(R.id.header_qfl)
                // The "lh" skin drops the header background and sets radius and shadow to zero,
                // while the notice background view is shown only under that skin; other skins get
                // the common background color.
                if (SkinUtils.getSkinName() == "lh") {
                    headerQfl.background = null
                    headerQfl.setRadiusAndShadow(0, 0, 0, 0f)
                } else {
                    headerQfl.setBackgroundColor(UnionColorUtils.getColor(UnionColorR.color.common_bg_color))
                    headerQfl.shadowColor = colorPrimary
                }
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(colorPrimary)
                holder.getView<View>(R.id.notice_bg_view).visibility =
                    if (SkinUtils.getSkinName() == "lh") View.VISIBLE else View.GONE

                // When the list is not a List the notice banner is left as it was, and binding
                // goes on to the shortcut buttons.
                val typeNoticesList = item.list as? List<AnnouncementBean>
                if (typeNoticesList != null) {
                    val noticeBanner = holder.getView<Banner<String, NovelBannerTextAdapter>>(R.id.notice_banner)
                    val banners = typeNoticesList.map {
                        it.article_name
                    }
                    // The ticker scrolls the article names vertically; a click looks up the
                    // announcement at the same index, so banners and typeNoticesList must stay in
                    // the same order, and navigates with its article_id as "mId".
                    noticeBanner.setAdapter(NovelBannerTextAdapter(banners)).setOrientation(Banner.VERTICAL)
                    noticeBanner.setOnBannerListener { _, position ->
                        ARouter.getInstance().build("/my/activity/my_notice_news")
                            .withInt("mId", typeNoticesList[position].article_id)
                            .navigation()
                    }
                }

                // The four shortcuts share a pattern: an icon set through setCompoundDrawable with
                // 1 and a click route. The hot, best and update buttons pass their own label as
                // "mTitle" and a fixed "mType" key to the common list screen.
                val recSortTv = holder.getView<TextView>(R.id.rec_sort_tv)
                recSortTv.setCompoundDrawable(
                    UnionColorUtils.getDrawable(R.mipmap.index_sort_icon),
                    1
                )
                recSortTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_sort").navigation()
                }

                val recRankTv = holder.getView<TextView>(R.id.rec_rank_tv)
                recRankTv.text = "热门"
                recRankTv.setCompoundDrawable(
                    UnionColorUtils.getDrawable(R.mipmap.index_hot_icon),
                    1
                )
                recRankTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", recRankTv.text.toString())
                        .withString("mType", "listen_list_hot")
                        .navigation()
                }

                val recFinishTv = holder.getView<TextView>(R.id.rec_finish_tv)
                recFinishTv.text = "精选"
                recFinishTv.setCompoundDrawable(
                    UnionColorUtils.getDrawable(R.mipmap.index_good_icon),
                    1
                )
                recFinishTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", recFinishTv.text.toString())
                        .withString("mType", "listen_list_best")
                        .navigation()
                }

                val recUpdateTv = holder.getView<TextView>(R.id.rec_update_tv)
                recUpdateTv.text = "更新"
                recUpdateTv.setCompoundDrawable(
                    UnionColorUtils.getDrawable(R.mipmap.index_update_icon),
                    1
                )
                recUpdateTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", recUpdateTv.text.toString())
                        .withString("mType", "listen_list_update")
                        .navigation()
                }

                val recNewTv = holder.getView<TextView>(R.id.rec_new_tv)
                // The fifth shortcut is always hidden in this adapter.
                recNewTv.visibility = View.GONE
            }
            // The header title and the "more" button are bound before the list check, so they
            // still show when item.list fails the cast.
            ItemTypes.typeListGrde -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", "本周强推")
                        .withString("mAdSn", "app_home_bzqt")
                        .navigation()
                }
                val gridList = item.list as? List<ListenBean> ?: return
                val rv = holder.getView<RecyclerView>(R.id.rv)
                // Lays out the books four per row, each bind creating a fresh LHListenHorAdapter
                // over a copy of the list.
                rv.layoutManager = GridLayoutManager(context, 4)
                rv.adapter = LHListenHorAdapter(gridList.toMutableList()).apply {
                    // Inside apply, data is the child adapter's list, so position indexes the
                    // clicked grid book rather than the outer section list.
                    setOnItemClickListener { adapter, view, position ->
                        NovelUtils.removeNovel(data[position].listenId)
                    }
                }
            }
            // The "more" button routes with the "app_home_zbtj" list key, bound before the list
            // check like the grid section.
            ItemTypes.typeListZbtj -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", "重榜推荐")
                        .withString("mAdSn", "app_home_zbtj")
                        .navigation()
                }
                // Index 0 is the featured book. When the list is empty, binding stops on the next
                // line.
                val zbList = item.list as? List<ListenBean> ?: return
                val listen = zbList.firstOrNull() ?: return

                // The cover, title, description, listen button and type line all open the same
                // featured book.
                holder.getView<ImageFilterView>(R.id.cover_ivf).apply {
                    setOnClickListener {
                        NovelUtils.removeNovel(listen.listenId)
                    }
                    loadImage(this, this@NovelRecommendAdapter2.context, listen.cover)
                }

                holder.getView<TextView>(R.id.title_tv).apply {
                    text = listen.title
                    setOnClickListener {
                        NovelUtils.removeNovel(listen.listenId)
                    }
                }

                holder.getView<TextView>(R.id.info_tv).apply {
                    text = listen.description
                    setOnClickListener {
                        NovelUtils.removeNovel(listen.listenId)
                    }
                }

                holder.getView<TextView>(R.id.tolisten_tv).setOnClickListener {
                    NovelUtils.removeNovel(listen.listenId)
                }

                holder.getView<TextView>(R.id.type_tv).apply {
                    // Joins process name, second-level and third-level type names with "·", for
                    // example "P·S·T".
                    text = listen.processName + "·" + listen.secondTypeName + "·" + listen.thirdTypeName
                    setOnClickListener {
                        NovelUtils.removeNovel(listen.listenId)
                    }
                }

                val rv = holder.getView<RecyclerView>(R.id.rv)
                rv.layoutManager = GridLayoutManager(context, 4)
                // Copies the list and views it from index 1, so a 5-item list shows item 0 as the
                // featured book and items 1 to 4 as one full grid row of four; a 1-item list
                // leaves the grid empty.
                rv.adapter = LHListenHorAdapter(zbList.toMutableList().subList(1, zbList.size)).apply {
                    setOnItemClickListener { adapter, view, position ->
                        NovelUtils.removeNovel(data[position].listenId)
                    }
                }
            }
            ItemTypes.typeListRadio -> {
                // Sets 15 dp padding on the left, top and bottom and none on the right, and the
                // next step zeroes the "more" button's right margin.
                holder.itemView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), DensityUtils.dpToPx(0), DensityUtils.dpToPx(15))

                holder.getView<TextView>(R.id.header_title_tv).apply {
                    text = item.title
                }
                holder.getView<TextView>(R.id.more_tv).apply {
                    setMargins(right = DensityUtils.dpToPx(0))
                }.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", "电台力荐")
                        .withString("mAdSn", "app_home_dtlj")
                        .navigation()
                }
                val radioList = item.list as? List<ListenBean> ?: return
                val rv = holder.getView<RecyclerView>(R.id.rv)
                // Unlike the grid sections, radio books scroll in a single horizontal row through
                // ListenHorizontalAdapter, whose click handler reads its own data by position.
                rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = ListenHorizontalAdapter(R.layout.novel_item_listen_index_horizontal_lh, radioList.toMutableList()).apply {
                    setOnItemClickListener { adapter, view, position ->
                        NovelUtils.removeNovel(data[position].listenId)
                    }
                }
                rv.adapter = adapter
            }
        }

    }
}
