/*
 * Binds ListenBean items into list rows showing a cover, a title, a combined
 * author/type/episode-count line and a one-line description.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.ListenBean

class ListenListAdapter :
    BaseListAdapter<ListenBean>(R.layout.novel_item_listen_list_layout) {

    override fun convert(helper: BaseViewHolder, item: ListenBean) {
        helper.getView<ImageView>(R.id.listen_cover_iv).loadImage(context, item.cover)
        helper.setText(R.id.listen_name_tv, item.title)
        // For example, author "A", type "T" and 5 episodes give "A·T·5集".
        helper.setText(
            R.id.listen_author_name_tv,
            item.authorNickname + "·" + item.firstTypeName + "·${item.episodeNum}集"
        )
        // Newlines are removed so the description runs as one line. A null description stays null
        // because of the safe call.
        helper.setText(
            R.id.listen_desc_tv,
            item.description?.replace("\n", "")
        )
    }
}
