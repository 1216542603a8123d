/*
 * Binds a ListenBean to a horizontal item showing cover, title and author nickname. The optional
 * constructor list, empty by default, is handed to BaseQuickAdapter as its starting data.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.model.ListenBean

/**
 * @Description 听书横向布局适配器
 */
class LHListenHorAdapter (list: MutableList<ListenBean> = mutableListOf()) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(
        R.layout.novel_item_listen_index_layout_lh,
        list
    )  {
    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.listen_cover_ifv).loadImage(context, item.cover)
        holder.setText(R.id.listen_title_tv, item.title)
        holder.setText(R.id.listen_author_tv, item.authorNickname)
    }

}
