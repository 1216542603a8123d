/*
 * Binds a ListenBean to a list row with cover, title, second-level type, author and a summary
 * line.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.ListenBean

/**
 * @Description 听书列表适配器
 */
class LHListenListAdapter : BaseListAdapter<ListenBean>(R.layout.novel_item_listen_list_layout_lh) {

    override fun convert(helper: BaseViewHolder, item: ListenBean) {

        helper.getView<ImageView>(R.id.listen_cover_iv).loadImage(context, item.cover)
        helper.setText(R.id.listen_name_tv, item.title)
        helper.setText(R.id.type_tv, item.secondTypeName)
        helper.setText(R.id.listen_author_name_tv, item.authorNickname)
        // For firstTypeName "A", episodeNum 12 and processName "B", the summary reads "A·12集·B".
        helper.setText(
            R.id.listen_type_tv,
            "${item.firstTypeName}·${item.episodeNum}集·${item.processName}"
        )
    }
}
