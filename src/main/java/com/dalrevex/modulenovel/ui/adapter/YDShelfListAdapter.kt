/*
 * Binds ShelfItemBean rows for a shelf layout where a "group" item shows up to four covers, a book
 * count and comma-joined titles. Any other item shows one cover, its author, reading progress and
 * the latest chapter. Each optional cover tests the same size threshold on the novel list for both
 * its visibility and its image load, with a null list counted as zero. The editMode setter rebinds
 * all rows; showMoreBtn is read only when a row is next bound. convert writes no checkbox state.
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
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setCompoundDrawableRes

class YDShelfListAdapter :
    BaseListAdapter<ShelfItemBean>(R.layout.novel_item_yd_shelf_list_layout) {

    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * 显示更多按钮
     */
    var showMoreBtn = true

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        //融合封面相关
        holder.setGone(R.id.cover1_ifv, item.coll_type != "group")
        // Cover n, for n from 2 to 4, is shown only for a group with at least n novels. A group of
        // three shows covers 1 to 3 and hides cover 4, and every non-group row hides all four.
        holder.setGone(R.id.cover2_ifv, !(item.coll_type == "group" && (item.novel?.size ?: 0) >= 2))
        holder.setGone(R.id.cover3_ifv, !(item.coll_type == "group" && (item.novel?.size ?: 0) >= 3))
        holder.setGone(R.id.cover4_ifv, !(item.coll_type == "group" && (item.novel?.size ?: 0) >= 4))
        holder.setGone(R.id.other_tv, item.coll_type != "group")
        //普通封面
        holder.setGone(R.id.cover_ifv, item.coll_type == "group")
        //作者显示
        holder.setGone(R.id.author_tv, item.coll_type == "group")
        //更多
        holder.setGone(R.id.more_ibtn, editMode || !showMoreBtn || item.coll_type == "group")

        //融合
        if (item.coll_type == "group") {
            holder.getView<ImageView>(R.id.cover1_ifv)
                .loadImage(context, item.novel?.getOrNull(0)?.novel_cover)

            // These loads use the same thresholds as the visibility tests above, so a hidden cover
            // is given no new image.
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            }
            if ((item.novel?.size ?: 0) >= 3) {
                holder.getView<ImageView>(R.id.cover3_ifv)
                    .loadImage(context, item.novel?.getOrNull(2)?.novel_cover)
            }
            if ((item.novel?.size ?: 0) >= 4) {
                holder.getView<ImageView>(R.id.cover4_ifv)
                    .loadImage(context, item.novel?.getOrNull(3)?.novel_cover)
            }

            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                // The count is taken from item.number, not from the novel list size; 5 gives
                // "共5本".
                text = "共" + item.number + "本"
            }

            // Titles are joined as "A, B".
            val titles = item.novel?.map { it.novel_name }.orEmpty()
            holder.getView<TextView>(R.id.read_tv).text =
                titles.joinToString(", ")
        } else {
            //普通
            holder.getView<TextView>(R.id.read_tv).text =
                if (item.chapter_name.isNullOrEmpty()) {
                    "没有阅读"
                } else {
                    "阅读至：" + item.chapter_name
                }
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：" + item.novel_newcname
            }

            holder.setText(R.id.author_tv, item.novel_author)
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novel_cover)
        }
        holder.getView<TextView>(R.id.title_tv).apply {
            // Groups use group_name as the title and single rows use novel_name. The red circle is
            // set only when is_update equals 1, and shell_top_iv shows only when coll_up equals 1.
            text = if (item.coll_type == "group") item.group_name else item.novel_name
            setCompoundDrawableRes(
                if (item.is_update == 1) {
                    R.drawable.novel_shape_red_circle_6
                } else {
                    0
                },
                0
            )
        }
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
    }
}
