/*
 * Binds listen-shelf entries as list rows, switching between a group layout and a single-work
 * layout on type "group". The editing flag and moreEnabled together decide the more button, and
 * editing's setter rebinds all rows so a change reaches visible items. Groups show up to four
 * covers, a gray book count and the joined member titles. Single works show cover, author, last
 * listened episode and latest episode in the primary color, and both kinds get a title, update dot
 * and pin icon.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.ListenBean
import app.model.ListenShelfBean
import com.dalrevex.modulecommon.R as UnionRes

/**
 * @Description 听书书架 列表视图适配器
 */
class LHListenShelfListAdapter : BaseListAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_list_layout_lh) {

    /**
     * 编辑模式
     */
    var editing = false
        set(value) {
            field = value
            // Without a full refresh, rows already on screen would keep the more button state from
            // the previous mode.
            notifyDataSetChanged()
        }

    /**
     * 是否显示更多按钮
     */
    var moreEnabled=true

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        holder.setGone(R.id.listen_gl, !("group" == item.type))
        holder.setGone(R.id.other_tv, "group"!=item.type)

        holder.setGone(R.id.cover_ifv, "group"==item.type)
        holder.setGone(R.id.author_tv, "group"==item.type)
        holder.setGone(R.id.more_ibtn, editing||!moreEnabled)
        // The more button is hidden for groups, while editing, or when moreEnabled is false. It is
        // shown only for a single work outside editing with moreEnabled true.
        holder.setGone(R.id.more_ibtn, "group"==item.type||editing||!moreEnabled)

        if ("group" == item.type) {
            // As in the grid, the first element is read without a size check, and every element is
            // cast to ListenBean.
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadImage(context, (item.groupListen[0] as ListenBean).cover)
            // Missing covers become invisible rather than gone, which keeps the four-cover
            // positions fixed.
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if (item.groupListen.size >= 2)
                holder.getView<ImageView>(R.id.gp_cover_2)
                    .loadImage(context, (item.groupListen[1] as ListenBean).cover)

            holder.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if (item.groupListen.size >= 3)
                holder.getView<ImageView>(R.id.gp_cover_3)
                    .loadImage(context, ((item.groupListen[2] as ListenBean)).cover)

            holder.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if (item.groupListen.size >= 4)
                holder.getView<ImageView>(R.id.gp_cover_4)
                    .loadImage(context, ((item.groupListen[3] as ListenBean)).cover)
            // 总本数
            holder.getView<TextView>(R.id.update_tv).apply {
                // Text color is set in both branches because the same view is reused between group
                // and single rows.
                setTextColor(UnionColorUtils.getColor(UnionRes.color.common_title_gray_color2))
                text = "共${item.bookCount}本"
            }
            // 分组内作品标题
            holder.getView<TextView>(R.id.read_tv).apply {
                // Titles are joined with ", ", so A and B become "A, B".
                text = item.groupListen.map { (it as ListenBean).title }
                    .joinToString(", ")
            }

        } else {
            // 上次听至
            holder.getView<TextView>(R.id.read_tv).apply {
                text = if (item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else
                    "上次听至：${item.readEpisodeTitle}"
            }

            // 更新至
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(UnionRes.color.common_colorPrimary))
                text = "更新至：${item.lastEpisodeTitle2}"
            }

            //作者名称
            holder.setText(R.id.author_tv,item.listen.authorNickname)

            //书封面
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.listen.cover)

        }
        //直接拿作品标题
        holder.getView<TextView>(R.id.title_tv).apply {
            text= if ("group" == item.type) item.title else {
                item.listen.title};
            // The red dot appears only when isUpdate is true; otherwise 0 is passed.
            setCompoundDrawableRes(if (item.isUpdate) R.drawable.novel_shape_red_circle_6 else 0, 0)
        }

        //是否置顶
        holder.getView<View>(R.id.shell_top_iv).visibility = if (item.isTop) View.VISIBLE else View.GONE
    }
}
