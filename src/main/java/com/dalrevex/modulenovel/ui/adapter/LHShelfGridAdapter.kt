/*
 * Binds a bookshelf grid cell for one of two kinds of entry. A "group" entry shows up to two
 * covers taken from its books, plus a book count. Any other entry is a single book and shows its
 * cover, author, newest chapter and reading progress. The update badge and pin icon are shown only
 * when their flag equals 1.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class LHShelfGridAdapter :
    BaseListAdapter<ShelfItemBean>(R.layout.novel_item_shelf_grid_layout_lh) {
    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        // mutate() keeps the primary-color tint on this cell's own drawable instead of the shared
        // one.
        holder.getView<TextView>(R.id.update_tv)
            .background.mutate().setTint(
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            )
        holder.getView<TextView>(R.id.update_tv)
            .isVisible = item.is_update == 1

        holder.getView<View>(R.id.shell_top_iv)
            .isVisible = item.coll_up == 1

        // Cover visibility depends on whether the novel list is null or empty, not on coll_type.
        // cover_ifv shows only for an empty list, and the two small covers show only for a
        // non-empty one.
        holder.setGone(R.id.cover_ifv,!item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover1_ifv,item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover2_ifv,item.novel.isNullOrEmpty())

        // The more button is hidden for group entries and shown for single books.
        holder.setGone(R.id.more_ibtn,"group" == item.coll_type)

        if ("group" == item.coll_type) {//收藏夹
            holder.setText(R.id.title_tv,item.group_name)
            holder.getView<ImageView>(R.id.cover1_ifv)
                .loadImage(context, item.novel?.getOrNull(0)?.novel_cover)
            // Elvis binds tighter than >=, so a null list counts as 0. With fewer than two books,
            // the second cover is given null instead of a book cover.
            if (item.novel?.size ?: 0 >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, null)
            }
            holder.setText(R.id.author_tv,"共${item.number}本")
            // Both texts are blanked for groups, so a recycled cell does not keep text from a
            // single book bound earlier.
            holder.setText(R.id.new_chapter_tv,"")
            holder.setText(R.id.read_tv,"")
        } else {//单本
            holder.setText(R.id.title_tv,item.novel_name)
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context,item.novel_cover)
            holder.setText(R.id.author_tv,item.novel_author)
            holder.setText(R.id.new_chapter_tv,item.novel_newcname)
            // An empty or null chapter_name shows "未读过"; otherwise the chapter name follows the
            // "阅读至：" prefix.
            holder.setText(R.id.read_tv,
                if (item.chapter_name.isNullOrEmpty()) "未读过" else "阅读至：${item.chapter_name}")
        }
    }

}
