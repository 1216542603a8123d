/*
 * Binds each NovelItemBean in the book-list carousel to its row. It loads novelCover into the
 * iv_poster image through the shared loadImage extension and shows novelName in bookname_tv.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.widget.ImageView
import app.model.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

/**
 * 书单书籍adapter
 */
class BookListBookAdapter(layoutResId:Int) :BaseListAdapter<NovelItemBean>(layoutResId){

    override fun convert(
        holder: BaseViewHolder,
        item: NovelItemBean
    ) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context,
            item.novelCover)
        holder.setText(R.id.bookname_tv, item.novelName)
    }
}
