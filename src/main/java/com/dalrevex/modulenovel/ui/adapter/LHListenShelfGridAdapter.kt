/*
 * Binds listen-shelf entries in a grid, where each ListenShelfBean is either a group (type
 * "group") or a single work held in listen. Groups hide the single cover and the more button, and
 * show up to four covers from groupListen plus a book count. Single entries show their cover,
 * author, latest episode and last listened episode. Both branches set the same text views, so a
 * recycled holder keeps nothing from the previous kind.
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
import app.model.ListenBean
import app.model.ListenShelfBean

/**
 * @Description 听书书架 网格视图适配器
 */
class LHListenShelfGridAdapter  : BaseListAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_grid_layout_lh){
    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {

        holder.getView<TextView>(R.id.update_tv).apply {
            // mutate gives this badge its own drawable state, so tinting it with the primary color
            // does not change other views that share the same background.
            background.mutate().setTint(UnionColorUtils.getPrimaryColor())
            visibility = if (item.isUpdate) View.VISIBLE else View.GONE
        }
        holder.getView<View>(R.id.shell_top_iv).visibility = if (item.isTop) View.VISIBLE else View.GONE

        holder.setGone(R.id.cover_ifv, item.type == "group")
        holder.setGone(R.id.listen_gl, item.type != "group")
        holder.setGone(R.id.more_ibtn, "group"==item.type)
        if ("group" == item.type) {
            // groupListen must hold at least one element, and each element must be a ListenBean,
            // because the first cover is read without a size check.
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadImage(context, (item.groupListen[0] as ListenBean).cover)
            // setVisible(false) makes a slot invisible rather than gone. With 3 entries, covers 1
            // to 3 load and slot 4 stays blank but keeps its space in the grid.
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if (item.groupListen.size >= 2)
                holder.getView<ImageView>(R.id.gp_cover_2)
                    .loadImage(context, (item.groupListen[1] as ListenBean).cover)

            holder.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if (item.groupListen.size >= 3)
                holder.getView<ImageView>(R.id.gp_cover_3)
                    .loadImage(context, (item.groupListen[2] as ListenBean).cover)

            holder.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if (item.groupListen.size >= 4)
                holder.getView<ImageView>(R.id.gp_cover_4)
                    .loadImage(context, (item.groupListen[3] as ListenBean).cover)

            // 总本数
            holder.setText(R.id.author_tv, "共${item.bookCount}本")
            // 更新至
            holder.setText(R.id.new_chapter_tv, "")
            // 已听
            holder.setText(R.id.read_tv, "")
        } else {
            //书封面
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.listen.cover)
            //作者名称
            holder.setText(R.id.author_tv, item.listen?.authorNickname?:"")
            //集更新到多少集
            holder.setText(R.id.new_chapter_tv, "更新至:${item.lastEpisodeTitle2}")
            //阅读到什么集
            holder.setText(
                R.id.read_tv,
                if (item.readEpisodeTitle.isNullOrEmpty()) "未听过" else "听至:${item.readEpisodeTitle}")

        }
        holder.setText(
            R.id.title_tv,
            if ("group" == item.type) item.title else {
                item.listen.title})
    }
}
