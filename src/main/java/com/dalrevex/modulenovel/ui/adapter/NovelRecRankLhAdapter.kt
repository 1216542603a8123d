/*
 * Binds the same ranking row as the other rank adapter, but without medals: name, author, cover
 * and a plain numbered rank taken from the holder position.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.model.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

class NovelRecRankLhAdapter(list: MutableList<NovelItemBean>) :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_rec_rank_lh, list) {

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_author, item.novelAuthor)

        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(
                context,
                item.novelCover
            )

        // A one-based rank with a trailing dot, so position 0 shows "1." and position 9 shows
        // "10.".
        holder.getView<TextView>(R.id.rank_index_tv)
            .text = "${holder.layoutPosition + 1}."
    }
}
