/*
 * Binds novel items to update-list rows showing poster, name, newest chapter name and type name.
 * It also shows an author line, which adds the word count after a middle dot;
 * UnionDataFormatUtil.formatCountWithUnit formats that count.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class NovelUpdateListAdapter :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_update_list_layout) {

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageView>(R.id.iv_poster)
            .loadImage(context, item.novelCover)
        holder.setText(R.id.tv_novel, item.novelName)
        holder.setText(R.id.new_chapter_tv, item.novelNewcname)
        // Author and formatted word count share a single text view, joined by a middle dot.
        holder.setText(
            R.id.tv_author,
            "${item.novelAuthor} · ${UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber)}"
        )
        holder.setText(R.id.type_tv, item.typeName)
    }
}
