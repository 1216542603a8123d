/*
 * Binds ListenShelfBean rows for a listening shelf. A type of "group" marks a merged entry, shown
 * as a grid of up to four covers with a book count and joined titles; any other type shows one
 * listen's cover, its author and listening progress. isGroup is computed once per bind and drives
 * both the visibility toggles and the branch. The editMode setter rebinds every row, while
 * showMoreBtn is only read on the next bind. convert writes no checkbox state.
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
import app.model.ListenShelfBean
import com.dalrevex.union_basic.ext.setCompoundDrawableRes

class YDListenShelfListAdapter :
    BaseListAdapter<ListenShelfBean>(R.layout.novel_item_yd_listen_shelf_list_layout) {

    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * 显示更多按钮
     */
    var showMoreBtn = true

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        val isGroup = item.type == "group"
        //融合封面相关
        holder.setGone(R.id.listen_gl, !isGroup)
        holder.setGone(R.id.other_tv, !isGroup)
        //普通封面
        holder.setGone(R.id.cover_ifv, isGroup)
        //作者显示
        holder.setGone(R.id.author_tv, isGroup)
        //更多
        holder.setGone(R.id.more_ibtn, editMode || !showMoreBtn)
        // This second call sets the final state, so the more button is hidden for group rows as
        // well as in edit mode or when showMoreBtn is false.
        holder.setGone(R.id.more_ibtn, isGroup || editMode || !showMoreBtn)

        //融合
        if (isGroup) {
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadImage(context, item.groupListen[0].cover)
            // Covers 2 to 4 are each shown only when the group holds at least that many listens,
            // and they are hidden with setVisible rather than setGone. With two listens, covers 1
            // and 2 load and covers 3 and 4 are hidden.
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if (item.groupListen.size >= 2) {
                holder.getView<ImageView>(R.id.gp_cover_2)
                    .loadImage(context, item.groupListen[1].cover)
            }
            holder.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if (item.groupListen.size >= 3) {
                holder.getView<ImageView>(R.id.gp_cover_3)
                    .loadImage(context, item.groupListen[2].cover)
            }
            holder.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if (item.groupListen.size >= 4) {
                holder.getView<ImageView>(R.id.gp_cover_4)
                    .loadImage(context, item.groupListen[3].cover)
            }
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                // bookCount is shown as it is, whatever the number of covers loaded; 4 gives
                // "共4本".
                text = "共" + item.bookCount + "本"
            }

            // The listen titles are joined with ", ", so ["A", "B"] becomes "A, B".
            val titles = item.groupListen.map { it.title }
            holder.getView<TextView>(R.id.read_tv).text =
                titles.joinToString(", ")
        } else {
            //普通
            holder.getView<TextView>(R.id.read_tv).text =
                if (item.readEpisodeTitle.isNullOrEmpty()) {
                    "没有听过"
                } else {
                    "上次听至：" + item.readEpisodeTitle
                }
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                // Single rows show lastEpisodeTitle2 after "更新至：". The author and cover come from
                // the nested listen object, not from the row itself.
                text = "更新至：" + item.lastEpisodeTitle2
            }

            holder.setText(R.id.author_tv, item.listen.authorNickname)
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.listen.cover)
        }
        holder.getView<TextView>(R.id.title_tv).apply {
            // Groups use the row's own title and single rows use listen.title. The red circle is
            // shown only when isUpdate is true, and shell_top_iv only when isTop is true.
            text = if (isGroup) item.title else item.listen.title
            setCompoundDrawableRes(
                if (item.isUpdate) {
                    R.drawable.novel_shape_red_circle_6
                } else {
                    0
                },
                0
            )
        }
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.isTop) View.VISIBLE else View.GONE
    }
}
