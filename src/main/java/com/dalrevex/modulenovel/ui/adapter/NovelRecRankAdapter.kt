/*
 * Binds ranking rows with name, author, cover and a rank badge. The badge comes from the holder's
 * layoutPosition, not from any field of the item. The first three positions show medal images;
 * later positions show a shaped background with the number.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.model.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

class NovelRecRankAdapter(list: MutableList<NovelItemBean>) :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_rec_rank, list) {

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_author, item.novelAuthor)

        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(
                context,
                item.novelCover
            )

        val indexTv = holder.getView<TextView>(R.id.rank_index_tv)
        // Positions 0, 1 and 2 get the first, second and third medal images. Position 3 and beyond
        // get the generic index background.
        when (holder.layoutPosition) {
            0 -> {
                indexTv.setBackgroundResource(R.mipmap.rank_first_icon)
            }
            1 -> {
                indexTv.setBackgroundResource(R.mipmap.rank_second_icon)
            }
            2 -> {
                indexTv.setBackgroundResource(R.mipmap.rank_three_icon)
            }
            else -> {
                indexTv.setBackgroundResource(R.drawable.novel_shape_rank_index_bg)
            }
        }
        // Medal rows get their text cleared so only the image shows. Other rows show a one-based
        // rank; for example, position 3 shows "4".
        indexTv.text = if (holder.layoutPosition <= 2) "" else "${holder.layoutPosition + 1}"
    }
}
