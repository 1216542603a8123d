/*
 * Binds shelf entries to grid cells that show either one novel or a group. When coll_type is
 * "group", a cell shows the group name, a book count and up to two covers taken from its novel
 * list. Any other type shows a single cover, the novel name and the last-read chapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class ShelfGridAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_shelf_grid_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        // Both badges show only when their flag equals 1; any other value hides them.
        holder.getView<View>(R.id.update_iv).isVisible = item.is_update == 1
        holder.getView<View>(R.id.shell_top_iv).isVisible = item.coll_up == 1
        // Which cover views are gone depends on whether the novel list is empty: a non-empty list
        // hides the single cover, while a null or empty list hides both group covers.
        holder.setGone(R.id.cover_ifv, !item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover1_ifv, item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover2_ifv, item.novel.isNullOrEmpty())
        // Group cells have no more button.
        holder.setGone(R.id.more_ibtn, "group" == item.coll_type)
        if ("group" == item.coll_type) {
            holder.setText(R.id.title_tv, item.group_name)
            holder.getView<ImageView>(R.id.cover1_ifv)
                .loadImage(context, item.novel?.getOrNull(0)?.novel_cover)
            // A second cover is loaded only when the group holds at least two novels; otherwise
            // loadImage receives null for that view.
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.getView<ImageView>(R.id.cover2_ifv)
                    .loadImage(context, null)
            }
            holder.setText(R.id.info_tv, "共${item.number}本")
        } else {
            holder.setText(R.id.title_tv, item.novel_name)
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, item.novel_cover)
            holder.setText(
                R.id.info_tv,
                if (item.chapter_name.isNullOrEmpty()) {
                    "没有阅读"
                } else {
                    item.chapter_name
                }
            )
        }
    }
}
