/*
 * Builds the mixed recommendation page. Each bean's item type selects both the layout registered
 * in init and the branch of convert that binds it. Every branch checks that item.list is a List,
 * then casts its elements to the type that section needs: ListenBean for the image banner and
 * nested lists, AnnouncementBean for the notice ticker. Banner pages and nested-list taps pass a
 * listenId to NovelUtils.removeNovel. The header shortcuts navigate through ARouter routes.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.AnnouncementBean
import app.model.ItemTypes
import app.model.ListenBean
import app.model.RecommendNovelItemMultipleBean
import app.util.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.dalrevex.union_basic.ext.setMargins
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class NovelRecommendAdapter(data: MutableList<RecommendNovelItemMultipleBean>) :
    BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder>(data) {

    /**
     * typeListGrde and typeListZbtj map to the same layout and are bound by the same branch of
     * convert.
     */
    init {
        addItemType(ItemTypes.typeBanner, R.layout.novel_recommend_banner)
        addItemType(ItemTypes.typeTitleGride, R.layout.novel_recommend_title_layout)
        addItemType(ItemTypes.typeListGrde, R.layout.novel_index_list_layout)
        addItemType(ItemTypes.typeListZbtj, R.layout.novel_index_list_layout)
        addItemType(ItemTypes.typeListRadio, R.layout.novel_rec_horizontal_layout)

    }

    override fun convert(holder: BaseViewHolder, item: RecommendNovelItemMultipleBean) {

        if (holder.itemViewType == ItemTypes.typeBanner) {
            // A null or non-List list skips the bind entirely, so the banner keeps whatever
            // adapter a recycled holder already had.
            item.list?.run {

                if (this is List<*>) {
                    // The list must hold only ListenBean elements, because it is cast without a
                    // check and each page is bound as a ListenBean.
                    val bannerView = holder.getView<Banner<ListenBean, NovelRecommendBannerAdapter>>(R.id.recommend_banner)
                    // Only the "lh" skin adds a 15dp top margin. It is reapplied on every bind.
                    if (SkinUtils.getSkinName() == "lh") {
                        bannerView.setMargins(top = DensityUtils.dp2px(15))
                    }
                    bannerView.apply {
                        // Tapping a page passes its listenId to NovelUtils.removeNovel, or 0 when
                        // the page data is not a ListenBean.
                        setAdapter(NovelRecommendBannerAdapter(this@run as List<ListenBean>))
                            .setOnBannerListener { data, _ ->
                                NovelUtils.removeNovel((data!! as? ListenBean)?.listenId ?: 0)
                            }
                    }
                }
            }
        } else if (holder.itemViewType == ItemTypes.typeTitleGride) {
            // The primary color tints the notice icon and, for skins other than lh, also colors
            // the header shadow.
            val sortColor = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            holder.getView<SkinQMUIConstraintLayout>(R.id.header_qfl).apply {
                // Under the lh skin the header is flat: no background, zero radius and no shadow.
                // Other skins get the common background color and a primary-colored shadow.
                if (SkinUtils.getSkinName() == "lh") {
                    background = null
                    setRadiusAndShadow(0,0,0,0F)
                }else{
                    setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                    shadowColor = sortColor
                }
            }
            holder.getView<ImageView>(R.id.notice_iv).setColorFilter(sortColor)
            // The notice background view exists only under the lh skin; other skins remove it from
            // layout.
            holder.getView<View>(R.id.notice_bg_view).visibility =
                if (SkinUtils.getSkinName() == "lh")View.VISIBLE else View.GONE

            item.list?.run {
                if (this is List<*>) {

                    holder.getView<Banner<String, NovelBannerTextAdapter>>(R.id.notice_banner)
                        .apply {
                            // The ticker scrolls vertically through each AnnouncementBean's
                            // article_name. A tap uses the page position to index back into the
                            // original list, which works only because the mapped names keep the
                            // list's order. It then opens the notice route with that article_id as
                            // "mId".
                            setAdapter(NovelBannerTextAdapter(map { (it as AnnouncementBean).article_name }))
                                .setOrientation(Banner.VERTICAL)
                                .setOnBannerListener { _, position ->
                                    ARouter.getInstance().build("/my/activity/my_notice_news")
                                        .withInt(
                                            "mId",
                                            (this@run[position] as AnnouncementBean).article_id
                                        )
                                        .navigation()
                                }
                        }
                }
            }

            // The sort shortcut places its icon through setCompoundDrawable at position 1. It
            // opens the listen sort route with no extras.
            holder.getView<TextView>(R.id.rec_sort_tv).apply {
                setCompoundDrawable(
                    drawable =
                    UnionColorUtils.getDrawable(R.mipmap.index_sort_icon),
                    position = 1
                )
                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_sort")
                        .navigation()
                }
            }

            // The hot, featured and update shortcuts all open the same common list route. They
            // differ only in the mTitle and mType extras. mTitle is read from the label when
            // tapped, so it matches the text set here.
            holder.getView<TextView>(R.id.rec_rank_tv).apply {
                text = "热门"
                setCompoundDrawable(
                    drawable =
                    UnionColorUtils.getDrawable(R.mipmap.index_hot_icon),
                    position = 1
                )
                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", text.toString())
                        .withString("mType", "listen_list_hot")
                        .navigation()
                }
            }
            holder.getView<TextView>(R.id.rec_finish_tv).apply {
                // mType for this shortcut is listen_list_best.
                text = "精选"
                setCompoundDrawable(
                    drawable =
                    UnionColorUtils.getDrawable(R.mipmap.index_good_icon),
                    position = 1
                )
                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", text.toString())
                        .withString("mType", "listen_list_best")
                        .navigation()
                }
            }
            holder.getView<TextView>(R.id.rec_update_tv).apply {
                // mType for this shortcut is listen_list_update.
                text = "更新"
                setCompoundDrawable(
                    drawable =
                    UnionColorUtils.getDrawable(R.mipmap.index_update_icon),
                    position = 1
                )
                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                        .withString("mTitle", text.toString())
                        .withString("mType", "listen_list_update")
                        .navigation()
                }
            }

            // rec_new_tv is always hidden for this header.
            holder.getView<View>(R.id.rec_new_tv).visibility = View.GONE
        } else if (holder.itemViewType == ItemTypes.typeListGrde || holder.itemViewType == ItemTypes.typeListZbtj) {

            // Shared branch for both grid section types: the section title, then a nested list of
            // ListenBean rows.
            holder.getView<TextView>(R.id.header_title_tv).text = item.title

            item.list?.run {

                if (this is List<*>) {
                    holder.getView<RecyclerView>(R.id.rv).apply {
                        // A new three-column GridLayoutManager and child adapter replace the old
                        // ones on every bind. As a result, the nested list is rebuilt each time
                        // the section is rebound.
                        layoutManager = GridLayoutManager(this@NovelRecommendAdapter.context, 3)

                        // toMutableList copies the elements into a new list, so the child
                        // adapter's data is separate from item.list.
                        val recommendListAdapter = ListenItemAdapter((this@run as List<ListenBean>).toMutableList())

                        // The tapped element is read from the child adapter's own data, and its
                        // listenId is passed to NovelUtils.removeNovel.
                        recommendListAdapter.setOnItemClickListener { adapter, view, position ->
                            NovelUtils.removeNovel((recommendListAdapter.data[position] as ListenBean).listenId)
                        }
                        adapter = recommendListAdapter

                    }
                }
            }
        } else if (holder.itemViewType == ItemTypes.typeListRadio) {

            holder.getView<TextView>(R.id.header_title_tv).text = item.title
            // The horizontal section hides its more_tv link.
            holder.getView<View>(R.id.more_tv).visibility = View.GONE

            item.list?.run {

                if (this is List<*>) {
                    holder.getView<RecyclerView>(R.id.rv).apply {

                        // Horizontal and not reversed. Like the grid branch, it is recreated on
                        // every bind.
                        layoutManager = LinearLayoutManager(
                            this@NovelRecommendAdapter.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        // The row layout is passed in by the caller rather than fixed in
                        // NovelListenHorAdapter. The list is copied, as in the grid branch.
                        val recommendListAdapter = NovelListenHorAdapter(
                            R.layout.novel_item_listen_index_horizontal,
                            (this@run as List<ListenBean>).toMutableList()
                        )

                        recommendListAdapter.setOnItemClickListener { adapter, view, position ->
                            NovelUtils.removeNovel((recommendListAdapter.data[position] as ListenBean).listenId)
                        }
                        adapter = recommendListAdapter
                    }
                }
            }
        }
    }

    /**
     * Nested row adapter for the horizontal section. It binds cover, title, author nickname and
     * description, plus a type line. For example, a firstTypeName of "Drama" with 20 episodes
     * shows "Drama·20集".
     */
    class NovelListenHorAdapter(layoutResId: Int, list: MutableList<ListenBean>) :
        BaseQuickAdapter<ListenBean, BaseViewHolder>(layoutResId, list) {
        override fun convert(holder: BaseViewHolder, item: ListenBean) {
            holder.getView<ImageView>(R.id.listen_cover_ifv).loadImage(context, item.cover)
            holder.setText(R.id.listen_title_tv, item.title)
                .setText(R.id.listen_author_tv, item.authorNickname)
                .setText(R.id.listen_desc_tv, item.description)
                .setText(R.id.listen_type_tv, "${item.firstTypeName}·${item.episodeNum}集")
        }
    }

    /**
     * Image pages for the top banner. Each URL is UrlPrefix.imagePrefix followed by the cover
     * path, loaded through ImageLoaderHelper's loader with a 5dp value converted to pixels as the
     * last argument.
     */
    inner class NovelRecommendBannerAdapter(list: List<ListenBean>) :
        BannerImageAdapter<ListenBean>(list) {
        override fun onBindView(holder: BannerImageHolder, data: ListenBean, position: Int, size: Int) {
            com.dalrevex.union_basic.image.loader.ImageLoaderHelper.getImageLoader().loadUrl(context, holder.imageView, com.dalrevex.modulecommon.ext.UrlPrefix.imagePrefix + data.cover, DensityUtils.dp2px(5))
        }
    }

}
