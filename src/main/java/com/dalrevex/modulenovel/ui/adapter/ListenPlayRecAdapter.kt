/*
 * Binds recommended ListenBean items into small cards showing only the cover, the title and the
 * author nickname.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.model.ListenBean

class ListenPlayRecAdapter :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_play_rec) {
    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.author_tv, item.authorNickname)
    }
}
