/*
 * Binds recommended novels to guide rows showing cover, name, description, tags and an
 * add-to-shelf button. It also shows one line joining the author, progress name and formatted word
 * count.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.widget.NovelTagView

class ShelfGuideAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_guide_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<ImageView>(R.id.item_cover_iv)
            .loadImage(context, item.novel_cover)
        holder.setText(R.id.item_name_tv, item.novel_name)
        holder.setText(
            R.id.item_author_number_tv,
            "${item.novel_author} · ${item.novel_process_name} · ${UnionDataFormatUtil.formatCountWithUnit(item.novel_wordnumber.toInt())}"
        )
        holder.setText(R.id.item_desc_tv, item.novel_info)
        // is_shelf 0 means the novel is not on the shelf, so the button is selected and shows the
        // add label. Any other value leaves it unselected and shows the already-on-shelf label.
        holder.getView<Button>(R.id.item_addshelf_btn).apply {
            isSelected = item.is_shelf == 0
            text = if (item.is_shelf == 0) "加入书架" else "已在书架"
        }
        // Tags arrive as one comma-separated string, so "a,b" is split into the list ["a", "b"].
        holder.getView<NovelTagView>(R.id.novel_tag_ntv)
            .setTagList(item.novel_tags.split(","))
    }
}
