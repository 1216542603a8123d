/*
 * Binds each NovelItemBean's name and cover into a novel_item_sort_hor_list row. No other fields
 * and no click handling are set here.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.model.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

class NovelSortHorAdapter(list: MutableList<NovelItemBean>) :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_sort_hor_list, list) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name,item.novelName)
        // The cover is loaded with the adapter's context and the raw novelCover value, with no
        // prefix added here.
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(
            context,
            item.novelCover
        )
    }
}
