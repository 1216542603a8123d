/*
 * Binds each ListenBean into an index tile showing its cover, its title and a label made of its
 * first type and its episode count.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.model.ListenBean

class ListenItemAdapter(list: MutableList<ListenBean> = mutableListOf()) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_index_layout, list) {
    override fun convert(helper: BaseViewHolder, item: ListenBean) {
        helper.getView<ImageView>(R.id.listen_cover_ifv).loadImage(context, item.cover)
        helper.setText(R.id.listen_title_tv, item.title)
        // For a first type "X" and 12 episodes the label reads "X·12集".
        helper.setText(R.id.listen_type_tv, item.firstTypeName + "·${item.episodeNum}集")
    }
}
