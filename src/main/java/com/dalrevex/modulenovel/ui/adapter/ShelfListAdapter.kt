/*
 * Binds bookshelf rows of ShelfItemBean, drawing each item either as a single novel or, when
 * coll_type is "group", as a merged group with two covers, a book count and the joined titles. The
 * editMode flag controls the checkbox and more button on every row, and its setter rebinds the
 * whole list so a switch shows at once. showMoreBtn has no setter, so a change only reaches rows
 * as they are next bound. Holders are recycled, so convert sets the visibility of every toggled
 * view on each call, not just the views the current item needs.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setCompoundDrawableRes

class ShelfListAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_shelf_list_layout) {

    var editMode = false
        set(value) {
            field = value
            // Each row reads editMode inside convert, so the whole list must be rebound; otherwise
            // rows already on screen would keep the old checkbox and more-button state.
            notifyDataSetChanged()
        }

    /**
     * 显示更多按钮
     */
    var showMoreBtn = true

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        //选择框
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = if (editMode) View.VISIBLE else View.GONE
            // The checked state is written even while the box is hidden, so a recycled holder
            // shows this item's isSelected value, not the previous item's.
            isChecked = item.isSelected
        }

        //融合封面相关
        holder.setGone(R.id.cover1_ifv, item.coll_type != "group")
        holder.setGone(R.id.cover2_ifv, item.coll_type != "group")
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

            // When there are fewer than two novels, including a null list that counts as zero,
            // loadImage is called with null for the second cover. That view stays visible, because
            // its setGone above depends only on coll_type.
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.getView<ImageView>(R.id.cover2_ifv).loadImage(context, null)
            }

            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                // The count comes from item.number, not from the size of the novel list; a number
                // of 3 gives "共3本".
                text = "共" + item.number + "本"
            }

            // The titles are comma-joined, e.g. ["A", "B"] becomes "A, B".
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
            // Group rows take their title from group_name and single rows from novel_name. The
            // first drawable argument is the red circle only when is_update equals 1, and 0
            // otherwise.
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
        // The pin marker shows only when coll_up equals 1. It is set on every bind, so recycled
        // rows do not keep a stale marker.
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
    }
}
