/*
 * Binds bookshelf list rows for either a "group" entry or a single book. Group rows show two
 * covers, a book count and the joined book names. Book rows show cover, author, newest chapter and
 * reading progress. Every view that differs between the two kinds is set in both branches, so
 * recycled rows never keep values from the other kind. The editMode setter redraws all rows, while
 * showMoreButton is read only on the next bind.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class LHShelfListAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_shelf_list_layout_lh) {
    var editMode = false
        set(value) {
            field = value
            // Every assignment rebinds all rows, even when the value did not change.
            notifyDataSetChanged()
        }

    /**
     * A plain field with no setter, so the list must be refreshed for a change to show.
     */
    var showMoreButton = true

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        // Group rows show the two small covers and other_tv; single-book rows show cover_ifv and
        // author_tv instead.
        holder.setGone(R.id.cover1_ifv,"group" != item.coll_type)
        holder.setGone(R.id.cover2_ifv,"group" != item.coll_type)
        holder.setGone(R.id.other_tv,"group" != item.coll_type)
        holder.setGone(R.id.cover_ifv,"group" == item.coll_type)
        holder.setGone(R.id.author_tv,"group" == item.coll_type)
        holder.setGone(
            R.id.more_ibtn ,
            editMode || !showMoreButton
        )
        // This call runs after the one above on the same view, so it sets the final state: the
        // more button is hidden for groups, in edit mode, or when showMoreButton is false.
        holder.setGone(
            R.id.more_ibtn,"group" == item.coll_type || editMode || !showMoreButton
        )

        if ("group" == item.coll_type) {
            holder.getView<ImageView>(R.id.cover1_ifv)
                .loadImage(context, item.novel?.getOrNull(0)?.novel_cover)
            // A null list counts as 0 here. With fewer than two books, the second cover is given
            // null.
            if (item.novel?.size ?: 0 >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, null)
            }
            // The gray color here and the primary color in the other branch are both set
            // explicitly, because rows are reused across kinds.
            holder.getView<TextView>(R.id.update_tv)
                .setTextColor(
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                    )
            // For example, a number of 3 shows "共3本".
            holder.getView<TextView>(R.id.update_tv).text = "共${item.number}本"

            // The book names are joined as "A, B".
            holder.getView<TextView>(R.id.read_tv).text =
                item.novel
                    ?.map {
                        // A null novel list becomes an empty list through orEmpty(), so the text
                        // is blank rather than "null".
                        it.novel_name
                    }.orEmpty()
                    .joinToString(", ")
        } else {
            holder.getView<TextView>(R.id.read_tv).text =
                if (item.chapter_name.isNullOrEmpty()) "未读过" else "阅读至：${item.chapter_name}"
            // Single books show the newest chapter name in the primary color.
            holder.getView<TextView>(R.id.update_tv)
                .setTextColor(
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                    )
            holder.getView<TextView>(R.id.update_tv)
                .text = "更新至：${item.novel_newcname}"

            holder.setText(R.id.author_tv, item.novel_author)

            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, item.novel_cover)
        }

        // The update notice shows only when is_update equals 1.
        holder.getView<View>(R.id.update_notice_tv)
            .isVisible = item.is_update == 1

        // The title uses group_name for groups and novel_name for single books.
        holder.getView<TextView>(R.id.title_tv)
            .text = if ("group" == item.coll_type){
            item.group_name
        }else{
            item.novel_name
        }

        // The pin icon shows only when coll_up equals 1.
        holder.getView<View>(R.id.shell_top_iv)
            .isVisible = item.coll_up == 1
    }
}
