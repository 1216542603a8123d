/*
 * Fills one novel row: cover, name, author with type name, and one of two add-state views.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class BookListNovelListAdapter : BaseListAdapter<NovelItemBean>(R.layout.novel_item_novel_list_layout) {

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novelCover)
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
        // setGone hides the view when its flag is true. isAdd 1 hides add_iv, isAdd 0 hides
        // add_show_tv, and any other value leaves both visible.
        holder.setGone(R.id.add_iv, item.isAdd == 1)
        holder.setGone(R.id.add_show_tv, item.isAdd == 0)
    }
}
