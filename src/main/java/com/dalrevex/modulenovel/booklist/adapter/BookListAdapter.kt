/*
 * Fills one book-list row from the novel_item_booklist layout. It shows up to three covers taken
 * from the list's first novels, then the title, the info text and a summary line of owner
 * nickname, novel count and collect count.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.BookListItem2

class BookListAdapter : BaseListAdapter<BookListItem2>(R.layout.novel_item_booklist) {
    override fun convert(holder: BaseViewHolder, item: BookListItem2) {
        // Cover slot i (0 to 2) reads novelss[i] only when the size is greater than i. With two
        // novels, the first two slots get covers and the third gets an empty string.
        holder.getView<ImageView>(R.id.cover_ifv1).loadImage(
            context, if (item.novelss.isNotEmpty()) item.novelss[0].novelCover else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv2).loadImage(
            context, if (item.novelss.size >= 2) item.novelss[1].novelCover else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv3).loadImage(
            context, if (item.novelss.size >= 3) item.novelss[2].novelCover else ""
        )
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.booklist_info_tv, item.info)
        // The counts are interpolated as they are, with no formatting.
        holder.setText(R.id.booklist_desc_tv, "${item.userNickname} · ${item.novelNum}本书 · ${item.collNum}收藏")
    }
}
